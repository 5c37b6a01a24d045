/*
 * Callback pair that receives either the finished action data or a component error.
 */
package global.didi.pay.threeds.adyen;

import com.adyen.checkout.components.ActionComponentData;
import com.adyen.checkout.components.ComponentError;

public interface IAdyen3DSListener {

    void onSuccess(ActionComponentData actionComponentData);

    void onFailure(ComponentError errorComponentData);
}
