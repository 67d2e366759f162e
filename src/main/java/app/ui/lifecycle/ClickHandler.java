/*
 * Click listener whose reaction is chosen by a type code. The code is fixed by the constructor,
 * and target is cast to the matching class on each click.
 */
package app.ui.lifecycle;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import screen.FinishableScreen;

import i.k_2;

import j.A0_2;
import j.w0_2;

import controller.EventController;

import java.util.Objects;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 calls the controller, 1 finishes a screen, 2 collapses a toolbar's action view, and any
     * other value calls the action bar callback.
     */
    public final int type;
    public final Object target;

    public ClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    public ClickHandler(EventController controller) {
        this.type = 0;
        // Fails at construction on a null controller, not on the first click.
        Objects.requireNonNull(controller);
        this.target = controller;
    }

    public ClickHandler(A0_2 actionBarHolder) {
        this.type = 3;
        this.target = actionBarHolder;
        // The result is discarded, but the call throws NullPointerException here if the holder or
        // its a field is null.
        actionBarHolder.a.getContext();
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0:
                ((EventController) this.target).handleClick();
                break;
            case 1:
                FinishableScreen screen = ((FinishableScreen) this.target);
                // The state is set to 2 before finish is called.
                screen.state = 2;
                screen.activity.finish();
                break;
            case 2:
                w0_2 toolbar = ((androidx.appcompat.widget.Toolbar) this.target).P0;
                // Nothing happens if either the Toolbar's P0 or its Y is null.
                k_2 collapsibleActionView = toolbar == null ? null : toolbar.Y;
                if (collapsibleActionView != null) {
                    collapsibleActionView.collapseActionView();
                    break;
                }

                break;
            // Also taken by any type other than 0, 1 or 2 given to the general constructor, so
            // that target must then be an A0_2.
            default:
                A0_2 actionbar = ((A0_2) this.target);
                if (actionbar.k != null) {
                    actionbar.k.onMenuItemSelected(0, actionbar.navItem);
                }
                break;
        }
    }
}
