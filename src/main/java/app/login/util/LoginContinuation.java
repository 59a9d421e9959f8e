/*
 * Holds the suspended state of LoginRedirectHandler.parseLoginRedirect, so label and result
 * survive across suspension; the parent continuation goes to the base class.
 */
package app.login.util;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import login.LoginRedirectHandler;

public final class LoginContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LoginRedirectHandler body;

    public LoginContinuation(LoginRedirectHandler loginRedirectHandler, Continuation continuation) {
        super(continuation);
        this.body = loginRedirectHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Storing the result and setting the top bit of label marks a resumption before
        // parseLoginRedirect is re-entered with this continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.parseLoginRedirect(null, null, this);
    }
}
