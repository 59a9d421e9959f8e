package app.core.state;

import androidx.lifecycle.n0_2;

/**
 * This class adds some additional behaviour to {@link n0_2}: once content has been set, a later
 * {@link Error} view state is turned into a {@link ToastError} (or dropped when silent), so the
 * existing content stays on screen.
 */
public final class ContentLiveData<T> extends n0_2 {

    /**
     * Whether or not there is content.
     */
    public boolean loaded = false;

    @Override
    public final void i(Object value) {
        setFiltered((ViewState) value, false);
    }

    /**
     * Filter the given view state before setting it to live data.
     *
     * @param value View state.
     * @param silent Whether or not to hide errors from display.
     */
    public final void setFiltered(ViewState value, boolean silent) {
        // Once loaded, a silent update that is not Content is dropped, and an Error is shown as a
        // ToastError so the content stays on screen.
        if (loaded
            && !((value == null) || value instanceof Content)) {
            if (silent) return;
            else if (value instanceof Error) {
                super.i(
                    new ToastError(((Error) value).error)
                );
                return;
            }
        }
        if (!loaded && value instanceof Content) {
            loaded = true;
        }
        // Setting null resets the filter, so the next Error is shown in full.
        if (value == null) {
            loaded = false;
        }
        super.i(value);
    }
    /** setFiltered, under the name most screens call it by. */
    public final void update(ViewState value, boolean silent) {
        setFiltered(value, silent);
    }

    /** setFiltered, under another name the screens call it by. */
    public final void publish(ViewState value, boolean silent) {
        setFiltered(value, silent);
    }
    /** setFiltered, under another name the screens call it by. */
    public final void post(ViewState value, boolean silent) {
        setFiltered(value, silent);
    }

    /** setFiltered, under another name the screens call it by. */
    public final void set(ViewState value, boolean silent) {
        setFiltered(value, silent);
    }
}
