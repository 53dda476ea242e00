/*
 * Handles a click on the popup item at a fixed position, selecting that item through the owner and
 * then dismissing the owner's dialog.
 */
package unnamed;

import android.view.View;

/** Click handler for a single popup item. */
public final class PopupItemClickListener implements View.OnClickListener {
    public final PopupHost host;
    public final int position;

    public PopupItemClickListener(PopupHost host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PopupHost host = this.host;
        int position = this.position;
        // Clicking the item that is already selected skips selectItem but still dismisses the
        // dialog.
        if (position != host.selectedPosition) {
            PopupOwner.selectItem(host.owner, host.items[position]);
        }
        host.owner.dialog.dismiss();
    }
}
