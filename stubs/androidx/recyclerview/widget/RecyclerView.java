/*
 * Stand-in for androidx.recyclerview's RecyclerView: the real exceptionLabel() is package-private.
 * A plain view group whose exceptionLabel() names the view for an error message.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    /**
     * Cling's own label also names the adapter and layout.
     */
    public String exceptionLabel() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
