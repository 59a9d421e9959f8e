/*
 * Holds six card views, each paired with a TextView, as final fields named first to sixth.
 */
package ui.binding;

import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class CardGridViews {
    public final MaterialCardView firstCard;
    public final TextView firstText;
    public final MaterialCardView fifthCard;
    public final TextView fifthText;
    public final MaterialCardView fourthCard;
    public final TextView fourthText;
    public final MaterialCardView secondCard;
    public final TextView secondText;
    public final MaterialCardView sixthCard;
    public final TextView sixthText;
    public final MaterialCardView thirdCard;
    public final TextView thirdText;

    /**
     * Arguments come in card and text pairs, ordered first to sixth, while the fields are declared
     * in another order. The pairing follows the argument order, so materialCardView4 becomes
     * fourthCard and textView4 becomes fourthText.
     */
    public CardGridViews(MaterialCardView materialCardView, TextView textView, MaterialCardView materialCardView2, TextView textView2, MaterialCardView materialCardView3, TextView textView3, MaterialCardView materialCardView4, TextView textView4, MaterialCardView materialCardView5, TextView textView5, MaterialCardView materialCardView6, TextView textView6) {
        this.firstCard = materialCardView;
        this.firstText = textView;
        this.secondCard = materialCardView2;
        this.secondText = textView2;
        this.thirdCard = materialCardView3;
        this.thirdText = textView3;
        this.fourthCard = materialCardView4;
        this.fourthText = textView4;
        this.fifthCard = materialCardView5;
        this.fifthText = textView5;
        this.sixthCard = materialCardView6;
        this.sixthText = textView6;
    }
}
