/*
 * Drives card binding for the add page through SignRpcService. The page fetches the channel key
 * with requestPublicKey, and checkPublicKey must pass before commit. commit encrypts the number
 * and code, sends the binding, and branches on the answer into polling, the bank page, an update
 * or scan prompt, a guide dialog or a failure. pollSignResult asks for the outcome with the stored
 * signParams. Every failure goes through onSignFail, so the view always gets a message.
 */
package com.didi.payment.creditcard.global.presenter;

import android.text.TextUtils;
import android.util.Base64;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.global.config.UrlConfig;
import com.didi.payment.creditcard.global.contract.CreditCardAddContract;
import com.didi.payment.creditcard.global.model.SignCardParam;
import com.didi.payment.creditcard.global.model.SignRpcService;
import com.didi.payment.creditcard.global.model.bean.OCRVerifyInfo;
import com.didi.payment.creditcard.global.model.bean.PollResult;
import com.didi.payment.creditcard.global.model.bean.PublicKeyInfo;
import com.didi.payment.creditcard.global.model.bean.SignResult;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;

/**
 * Binds a card through the payment gateway: the card number and security code go out encrypted
 * with the channel's public key, then the binding's outcome is asked for. The gateway may first ask
 * for the bank's verification page, a card update or a scan; what it refuses is shown on the page.
 */
public class CardAddPresenter implements CreditCardAddContract.IPresenter {

    private final CreditCardAddContract.IView view;
    private final SignRpcService service;
    /**
     * Set only by a successful requestPublicKey and never cleared; encrypt returns null while it
     * is null.
     */
    private String publicKey;
    /** The parameters of the last binding, which its outcome is asked with. */
    private HashMap<String, Object> signParams;

    public CardAddPresenter(CreditCardAddContract.IView view, String from) {
        this.view = view;
        // One service per presenter, aimed at UrlConfig.payUrl.
        service = new RpcServiceFactory(view.getContext()).newRpcService(SignRpcService.class, UrlConfig.payUrl);
    }

    private HashMap<String, Object> params(SignCardParam signParam) {
        // Starts from the host's common params; a null signParam leaves out bind_type and
        // vendor_type.
        HashMap<String, Object> params = PrefsHelper.getCommonParams(view.getContext());
        if (signParam != null) {
            params.put("bind_type", signParam.bindType);
            params.put("vendor_type", signParam.vendorType);
        }
        return params;
    }

    @Override
    public void requestPublicKey(SignCardParam signParam) {
        // Nothing tells the view when the key arrives; the answer only sets the field, so
        // checkPublicKey must be asked again later.
        service.queryChannelPublicKey(params(signParam), new RpcService.Callback<PublicKeyInfo>() {
            @Override
            public void onSuccess(PublicKeyInfo info) {
                // An error or an empty key keeps any key stored before.
                if (info != null && info.errNo == 0 && !TextUtils.isEmpty(info.publicKey)) {
                    publicKey = info.publicKey;
                }
            }

            @Override
            public void onFailure(IOException e) {
            }
        });
    }

    /**
     * No card leaves the page unencrypted: without the channel's key the key is asked for again
     * and the rider told that binding is not available now.
     */
    @Override
    public boolean checkPublicKey(SignCardParam signParam) {
        // Once a key is stored this returns at once and no request goes out.
        if (publicKey != null) {
            return true;
        }
        // The request is async, so this call still returns false; a later try can pass.
        requestPublicKey(signParam);
        view.showToast(view.getContext().getString(R.string.one_payment_creditcard_global_sign_unavailable));
        return false;
    }

    @Override
    public void commit(int bindCardType, String cardNum, String expiryDate, String cvv, int cardType, int source,
                       boolean ocrDone, String ocrCardNum, SignCardParam signParam) {
        // Both fields are encrypted before any request; the expiry date is sent as given.
        String encryptedCard = encrypt(cardNum);
        String encryptedCvv = encrypt(cvv);
        // A missing key or a failed encryption ends here with the unavailable message, before any
        // loading dialog is shown.
        if (encryptedCard == null || encryptedCvv == null) {
            onSignFail(null);
            return;
        }
        // Kept in a field so pollSignResult can ask for this binding's outcome with the same
        // params; a new commit replaces it.
        signParams = params(signParam);
        signParams.put("bind_card_type", bindCardType);
        signParams.put("card_no", encryptedCard);
        signParams.put("expiry_date", expiryDate);
        signParams.put("cvv", encryptedCvv);
        signParams.put("card_type", cardType);
        signParams.put("card_source", source);
        // The flag is sent as 1 or 0.
        signParams.put("ocr_done", ocrDone ? 1 : 0);
        // Stays up through a poll that follows at once; each branch below, or the poll's callback,
        // dismisses it.
        view.showLoadingDialog(view.getContext().getString(R.string.one_payment_creditcard_global_net_querying));
        service.withholdSign(signParams, new RpcService.Callback<SignResult>() {
            @Override
            public void onSuccess(SignResult result) {
                // Accepted with no page to show: the poll runs at once and dismisses the loading
                // dialog itself.
                if (result != null && result.errNo == 0 && TextUtils.isEmpty(result.url)) {
                    pollSignResult();
                    return;
                }
                view.dismissLoadingDialog();
                if (result == null) {
                    onSignFail(null);
                } else if (result.errNo == 0) {
                    // errNo 0 with a url means the bank page must be passed before the binding
                    // completes.
                    view.openCreditCardSignPage(result.url, result.requestType, result.postData);
                } else if (result.errNo == SignResult.ERR_CARD_BOUND) {
                    view.showCardUpdateConfirmDialog();
                } else if (result.errNo == SignResult.ERR_OCR_VERIFY && signParam != null && signParam.isSupportOcrVerify) {
                    view.showOcrConfirmDialog();
                } else if (result.failGuide != null) {
                    view.showSignFailureGuideDialog(result.failGuide.title, result.failGuide.content,
                            result.failGuide.leftTip, result.failGuide.rightTip);
                } else {
                    // Any other code with no guide shows the gateway's message, or the unavailable
                    // text when errMsg is empty.
                    onSignFail(result);
                }
            }

            @Override
            public void onFailure(IOException e) {
                // A network failure shows the generic unavailable message.
                view.dismissLoadingDialog();
                onSignFail(null);
            }
        });
    }

    @Override
    public void ocrVerify(String cardNum, String expiryDate, String cvv, int cardType, boolean ocrDone,
                          String ocrCardNum, SignCardParam signParam) {
        // No loading dialog here; the view waits for onOcrVerifySuccess or onOcrVerifyFailure.
        HashMap<String, Object> params = params(signParam);
        params.put("card_no", encrypt(cardNum));
        params.put("expiry_date", expiryDate);
        params.put("card_type", cardType);
        service.verifyOcr(params, new RpcService.Callback<OCRVerifyInfo>() {
            @Override
            public void onSuccess(OCRVerifyInfo info) {
                if (info != null && info.errNo == 0) {
                    view.onOcrVerifySuccess();
                } else {
                    // The view never gets null: a missing answer becomes an empty instance.
                    view.onOcrVerifyFailure(info != null ? info : new OCRVerifyInfo());
                }
            }

            @Override
            public void onFailure(IOException e) {
                // A network failure looks like a refused check with no message.
                view.onOcrVerifyFailure(new OCRVerifyInfo());
            }
        });
    }

    @Override
    public void pollSignResult() {
        // Without a committed binding there is nothing to ask about, so this fails at once.
        if (signParams == null) {
            view.dismissLoadingDialog();
            onSignFail(null);
            return;
        }
        // A single request: any status other than 1 counts as failure, with no retry here.
        service.pollWithholdStatus(signParams, new RpcService.Callback<PollResult>() {
            @Override
            public void onSuccess(PollResult result) {
                // Dismissed on every answer, including the dialog commit left up.
                view.dismissLoadingDialog();
                if (result != null && result.errNo == 0 && result.status == 1) {
                    view.onSignSuccess(result.cardIndex);
                    return;
                }
                onPollFail(result);
            }

            @Override
            public void onFailure(IOException e) {
                view.dismissLoadingDialog();
                onPollFail(null);
            }
        });
    }

    /** The poll's refusal, or the bank page's own message when its return brought one. */
    private void onPollFail(PollResult result) {
        // A fresh SignResult has errNo 0 and no message, and a null poll answer keeps it that way.
        SignResult failure = new SignResult();
        if (result != null) {
            failure.errNo = result.errNo;
            failure.errMsg = result.errMsg;
        }
        // Example: a poll errMsg "timeout" and a page message "declined" give the view "declined",
        // with the poll's errNo.
        if (!TextUtils.isEmpty(view.getSignH5ErrMsg())) {
            failure.errMsg = view.getSignH5ErrMsg();
        }
        // With neither message set, onSignFail swaps in errNo -1 and the unavailable text.
        onSignFail(failure);
    }

    /** The gateway's refusal, or that binding is not available when it gave no reason. */
    private void onSignFail(SignResult result) {
        // Example: errNo 5 with an empty errMsg becomes errNo -1 with the unavailable text, so the
        // gateway's code does not reach the view.
        if (result == null || TextUtils.isEmpty(result.errMsg)) {
            result = new SignResult();
            result.errNo = -1;
            result.errMsg = view.getContext().getString(R.string.one_payment_creditcard_global_sign_unavailable);
        }
        view.onSignFail(result);
    }

    /** RSA with the channel's key, Base64; null without a usable key. */
    private String encrypt(String text) {
        // commit treats a null result as a failed binding.
        if (publicKey == null || text == null) {
            return null;
        }
        try {
            // PKCS#1 v1.5 limits the plaintext to the key's byte length less 11, e.g. 245 bytes
            // for a 2048-bit key, well above a card number or code.
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Base64.decode throws IllegalArgumentException on bad text, and a key that isn't
            // X.509 fails with InvalidKeySpecException; both land in the catch.
            cipher.init(Cipher.ENCRYPT_MODE, keyFactory.generatePublic(
                    new X509EncodedKeySpec(Base64.decode(publicKey, Base64.NO_WRAP))));
            // NO_WRAP keeps the output on one line, with no newlines inside the request value.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            // Any failure returns null instead of throwing, so commit can fail the binding with
            // the generic message.
            return null;
        }
    }
}
