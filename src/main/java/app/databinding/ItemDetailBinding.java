package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.SettingViewModel;

/**
 * Binding for the about dialog; it takes seventeen views but keeps seven.
 */
public abstract class ItemDetailBinding extends ViewDataBinding {
    public ItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView buttonCloseDialog
        , ConstraintLayout constraintBody
        , ConstraintLayout constraintHeader
        , ConstraintLayout constraintList
        , ConstraintLayout constraintProductId
        , ConstraintLayout constraintRestorePurchase
        , ConstraintLayout constraintVersion
        , TextView equalSymbol
        , TextView equalSymbol2
        , TextView equalSymbol3
        , TextView equalSymbol4
        , TextView textIdPro
        , TextView textIdVersion
        , TextView textProId
        , TextView textRestorePurchase
        , TextView textTitle
        , TextView textVersion
    ) {
        // Most containers and the equalSymbol2 and equalSymbol4 texts are dropped here and
        // reachable only through the view tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCloseDialog = buttonCloseDialog;
        // Of the containers, only the product id row is kept.
        this.constraintProductId = constraintProductId;
        this.equalSymbol = equalSymbol;
        this.equalSymbol3 = equalSymbol3;
        this.textIdPro = textIdPro;
        this.textProId = textProId;
        this.textVersion = textVersion;
    }
    /**
     * Subclasses decide how the SettingViewModel is used.
     */
    public abstract void bindModel(@Nullable SettingViewModel model);

    @NonNull
    public final ImageView buttonCloseDialog;
    @NonNull
    public final ConstraintLayout constraintProductId;
    @NonNull
    public final TextView equalSymbol;
    @NonNull
    public final TextView equalSymbol3;
    @NonNull
    public final TextView textIdPro;
    @NonNull
    public final TextView textProId;
    @NonNull
    public final TextView textVersion;
}
