/*
 * Single-method callback that receives a FrontPageHolder through onReady.
 */
package app.callback;

import app.goals3.FrontPageHolder;

public interface ReadyCallback {
    void onReady(FrontPageHolder frontPageHolder);
}
