/*
 * Home row that holds a single button: the inflated item_home_button view is the button itself.
 * The holder keeps the no-argument click handler it is given, along with a binding over the
 * button.
 */
package app.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.play_billing.v_2;

import fr.ixrotor.ligue1.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function0;

import layouts.ButtonBinding;

import layouts.LayoutInflation;

public final class HomeButtonViewHolder extends ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final Function0 clickListener;
    public final ButtonBinding binding;

    public HomeButtonViewHolder(RecyclerView recyclerView, Function0 buttonClickHandler) {
        super(LayoutInflation.inflate(recyclerView, R.layout.item_home_button));
        v_2.h("parent", recyclerView);
        v_2.h("onButtonClicked", buttonClickHandler);
        this.clickListener = buttonClickHandler;
        View view = this.itemView;
        AppCompatButton appCompatButton = (AppCompatButton) view;
        // The same view is passed twice because the button is both the root of the layout and the
        // only view in it.
        this.binding = new ButtonBinding(appCompatButton, appCompatButton);
    }
}
