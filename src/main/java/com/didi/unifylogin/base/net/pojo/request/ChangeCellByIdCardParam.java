/*
 * Asks to move the account to newCell, proven by an identity card. The scene is fixed when the
 * object is built, and the other fields come through setters that return this, e.g. new
 * ChangeCellByIdCardParam(ctx, scene).setIdType(t).setCardNumber(n).setNewCell(c).
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request for a new phone number proven by an identity card.
 */
public class ChangeCellByIdCardParam extends BaseParam {
    public final int scene;
    public String idType;
    public String cardNumber;
    public String newCell;

    public ChangeCellByIdCardParam(Context context, int scene) {
        this.scene = scene;
    }

    public ChangeCellByIdCardParam setIdType(String idType) {
        this.idType = idType;
        return this;
    }

    public ChangeCellByIdCardParam setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    public ChangeCellByIdCardParam setNewCell(String newCell) {
        this.newCell = newCell;
        return this;
    }
}
