/*
 * Collects a card number, expiry date and CVV, validates them, and hands them to a presenter that
 * signs the card; on success the card index goes back to the caller. The SignCardParam read from
 * the intent sets up the bin rule, the black card rule, whether the OCR icon shows, and the notice
 * text. A default param is built when none arrives. Submitting runs every field check and then
 * calls presenter.commit. The presenter calls back into the view through the contract, for example
 * to open a web sign page whose result starts polling. Optional card scanning fills in the number
 * or triggers OCR verification, and each submit click sends the scan's timing and outcome to
 * tracking.
 */
package com.didi.payment.creditcard.global.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.didi.payment.base.proxy.ConfigProxyHolder;
import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.base.webpage.WebPageConfig;
import com.didi.payment.base.webpage.WebPageLauncher;
import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.base.binrule.BinRuleChecker;
import com.didi.payment.creditcard.base.binrule.BinRuleFactory;
import com.didi.payment.creditcard.base.binrule.BlackCardRule;
import com.didi.payment.creditcard.global.contract.CreditCardAddContract;
import com.didi.payment.creditcard.global.model.SignCardParam;
import com.didi.payment.creditcard.global.model.bean.OCRVerifyInfo;
import com.didi.payment.creditcard.global.model.bean.SignResult;
import com.didi.payment.creditcard.global.ocr.OcrDialogUtil;
import com.didi.payment.creditcard.global.omega.CreditCardTracker;
import com.didi.payment.creditcard.global.presenter.CardAddPresenter;
import com.didi.payment.creditcard.global.utils.CardFormChecker;
import com.didi.payment.creditcard.global.utils.CardFormController;
import com.didi.payment.creditcard.global.utils.DialogHelper2;
import com.didi.payment.creditcard.global.widget.CardEditText;
import com.didi.payment.creditcard.global.widget.CardTypeSelectOptView;
import com.didi.payment.creditcard.global.widget.PatternFormatter;
import com.didi.sdk.global.paypal.activity.GlobalBaseActivity;
import com.didichuxing.gbankcard.ocr.IScanCardCallback;
import com.didichuxing.gbankcard.ocr.ScanCardHelper;
import com.didichuxing.gbankcard.ocr.ScanCardParam;
import com.didichuxing.gbankcard.ocr.ScanCardResult;

import java.util.HashMap;
import java.util.Map;

public class GlobalCreditCardAddActivity extends GlobalBaseActivity implements CreditCardAddContract.IView {

    private SignCardParam signParam;
    private CreditCardAddContract.IPresenter presenter;
    private TextView commitBt;

    private CardEditText cardNumberInputView;
    private CardEditText expiryInputView;
    private CardEditText cvvInputView;
    private ImageView ocrIv;

    private String adyenErrorMsg;

    private BinRuleChecker binRule;
    private CardFormChecker inputChecker;
    private TextView noticeMsgTv;
    private CardTypeSelectOptView cardTypeSelectView;
    private View cardTypeSelectLine;

    private long scanStartTime;// 扫描开始时间
    private long ocrSessionMs;// 扫描流程时间
    private int scanStatus;// 扫卡情况 0 未扫卡，1 已打开扫卡页面
    /**
     * Maps the stored scan result to a tracking code: 0 when nothing is stored, 2 for code 0, 4
     * for code 105, 1 for codes 103, 104 or 106, and 3 for any other code.
     */
    private int ocrStatusCode() {
        ScanCardResult result = scanResultRef;
        if (result == null) {
            return 0;
        }
        switch (result.code) {
            case 105:
                return 4;
            case 0:
                return 2;
            case 103:
            case 104:
            case 106:
                return 1;
            default:
                return 3;
        }
    }

    /**
     * Drops the spaces and keeps the first six digits, so "4111 1111 1111 1111" gives "411111".
     * Shorter input comes back whole, and null text gives null.
     */
    private String getCardBin() {
        String ret = null;
        String cardNumber = cardNumberInputView.getTextString();
        if (cardNumber != null) {
            ret = cardNumber.replace(" ", "");
        }
        return (ret != null && ret.length() >= 6) ? ret.substring(0, 6) : ret;
    }

    /**
     * Returns 1 when the typed number, without spaces, equals ocrCardNum, otherwise 0.
     * TextUtils.equals treats two nulls as equal.
     */
    private int isSameCard() {
        // 校验输入卡号和扫描卡号是不是同一张卡
        String inputCardNum = cardNumberInputView.getTextString();
        if (inputCardNum != null) {
            inputCardNum = inputCardNum.replace(" ", "");
        }
        return TextUtils.equals(inputCardNum, ocrCardNum) ? 1 : 0;
    }

    /**
     * Keeps the first six and last four characters of the scanned number, so "4111111111111111"
     * gives "4111111111". Returns an empty string when there was no scan or the number is shorter
     * than 10 characters.
     */
    private String getUserOcrResult() {
        String result = "";
        String ocrNum = ocrCardNum;
        if (!TextUtils.isEmpty(ocrNum) && ocrNum.length() >= 10) {
            ocrNum = ocrNum.replace(" ", "");
            result = ocrNum.substring(0, 6) + ocrNum.substring(ocrNum.length() - 4);
        }
        return result;
    }

    /**
     * The param is stored under "SIGN_PARAM", the key initData reads back with
     * getSerializableExtra.
     */
    public static Intent createIntent(Activity activity, SignCardParam signParam) {
        return new Intent(activity, GlobalCreditCardAddActivity.class).putExtra("SIGN_PARAM", signParam);
    }

    public static void launchForResult(Activity activity, int requestCode, SignCardParam signParam) {
        activity.startActivityForResult(createIntent(activity, signParam), requestCode);
    }

    /**
     * Builds the intent with the fragment's host activity but starts it from the fragment, so the
     * result reaches the fragment's onActivityResult.
     */
    public static void launchForResult(Fragment fragment, int requestCode, SignCardParam signParam) {
        fragment.startActivityForResult(createIntent(fragment.getActivity(), signParam), requestCode);
    }

    // ocr 数据
    private boolean ocrDone;
    /**
     * Set only by a scan with result code 0. It is passed, together with ocrDone, into every
     * commit and OCR verify call, and it feeds the tracking helpers.
     */
    private String ocrCardNum;
    private ScanCardResult scanResultRef;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.one_payment_creditcard_global_activity_add);
        // initData must run first, because initValidators, called from initViews, reads signParam.
        initData();
        initViews();
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED tells the caller the page closed without a card being added.
        setResult(Activity.RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.one_payment_creditcard_in_from_left,
                R.anim.one_payment_creditcard_out_to_right);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null when the extra is missing. requestPublicKey and the tracking call below
            // still run with that null value (tracking falls back to bindType 0); the default
            // param is only created later in initValidators.
            signParam = (SignCardParam) intent.getSerializableExtra("SIGN_PARAM");
        }
        presenter = new CardAddPresenter(this, "");
        presenter.requestPublicKey(signParam);

        CreditCardTracker.trackAddCardSwitch(this, signParam != null ? signParam.bindType : 0, "");
    }

    private void initViews() {
        TextView titleTv = (TextView) findViewById(R.id.tv_title);
        cardNumberInputView = (CardEditText) findViewById(R.id.et_card);
        expiryInputView = (CardEditText) findViewById(R.id.et_date);
        cvvInputView = (CardEditText) findViewById(R.id.et_cvv);
        ocrIv = (ImageView) findViewById(R.id.iv_ocr);
        noticeMsgTv = (TextView) findViewById(R.id.tv_notice_msg);
        cardTypeSelectView = (CardTypeSelectOptView) findViewById(R.id.sv_card_type_select);
        cardTypeSelectLine = findViewById(R.id.line_card_type_select);
        commitBt = (TextView) findViewById(R.id.btn_commit);


        titleTv.setText(getString(R.string.one_payment_creditcard_global_title));

        cardNumberInputView.setMaxLength(23);
        expiryInputView.setMaxLength(5);
        // The "##/##" pattern is two digits, a slash and two digits, which matches the maximum
        // length of 5 set above.
        expiryInputView.addTextChangedListener(PatternFormatter.createPatternWatcher("##/##", expiryInputView));
        cvvInputView.setMaxLength(4);
        cvvInputView.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Starts disabled; commitBt is handed to the form controller in initValidators.
        commitBt.setEnabled(false);

        bindListeners();
        initValidators();
    }

    private void bindListeners() {
        commitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackSubmit();
                // Bind type 1 is the normal submit. showCardUpdateConfirmDialog submits again with
                // type 2 once the user confirms.
                submit(1);
            }
        });
        ocrIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 603 maps to scanType 0, a scan whose result fills the number field.
                // scanStatus 1 records that the scan page was opened, for tracking.
                startScan(603);
                scanStatus = 1;
            }
        });
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditCardTracker.trackAddCardReturn(GlobalCreditCardAddActivity.this);
                onBackPressed();
            }
        });
    }

    private CardFormController formController;

    private void initValidators() {
        if (signParam == null) {
            // Fallback so the rules and OCR settings below can read fields without null checks
            // when the caller passed no param.
            signParam = new SignCardParam();
        }

        // 初始化校验器
        binRule = BinRuleFactory.create(this, signParam.apolloName);
        BlackCardRule blackCardRule = new BlackCardRule(this, signParam.blackCardApolloName);
        inputChecker = new CardFormChecker(this, binRule, blackCardRule);
        formController = new CardFormController(binRule, inputChecker);
        formController.bindInputs(cardNumberInputView, expiryInputView,
                cvvInputView, cardTypeSelectView, cardTypeSelectLine, commitBt);
        formController.setUpListeners();

        // The OCR icon shows only when the param allows OCR and the device supports scanning.
        boolean supportOcr = signParam.isSupportOcr && ScanCardHelper.supportScan(this);
        ocrIv.setVisibility(supportOcr ? View.VISIBLE : View.GONE);

        // 设置卡号校验规则的错误提示
        if (!TextUtils.isEmpty(signParam.noticeMsg)) {
            noticeMsgTv.setText(signParam.noticeMsg);
        } else {
            noticeMsgTv.setText(R.string.one_payment_creditcard_global_notice_msg);
        }
    }

    /**
     * Every check is evaluated, even after an earlier one fails, and nothing is committed unless
     * all pass. The public key check goes first and takes the same signParam that initData used to
     * request the key.
     */
    private void submit(int bindCardType) {
        boolean publicKeyCheckResult = presenter.checkPublicKey(signParam);
        boolean cardNumberCheckResult = inputChecker.check(cardNumberInputView);
        boolean expiryDateCheckResult = inputChecker.check(expiryInputView);
        boolean cvvCheckResult = inputChecker.check(cvvInputView);
        boolean cardTypeCheckResult = inputChecker.checkCardType(cardTypeSelectView, cardNumberInputView);

        if (!publicKeyCheckResult || !cardNumberCheckResult || !expiryDateCheckResult || !cvvCheckResult || !cardTypeCheckResult) {
            return;
        }

        String cardNum = cardNumberInputView.getTextString();
        String expiryDate = expiryInputView.getTextString();
        String cvv = cvvInputView.getTextString();
        int cardType = cardTypeSelectView.getCardType();
        // A card type of 0 means none was selected, so binRule derives it from the number.
        if (cardType == 0) {
            cardType = binRule.detectCardType(cardNum); // 通过 binRule 来自善后
        }

        int source = binRule.getCardSource(cardNum);
        presenter.commit(bindCardType, cardNum, expiryDate, cvv, cardType, source, ocrDone, ocrCardNum, signParam);
    }

    /**
     * Any returned data, whatever the requestCode or resultCode, saves the page's error message
     * and starts polling the sign result behind a loading dialog. A null data intent does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            adyenErrorMsg = data.getStringExtra("ADYEN_ERROR_MSG");

            showLoadingDialog(getContext().getString(R.string.one_payment_creditcard_global_net_querying));
            presenter.pollSignResult();
        }
    }

    @Override
    public void openCreditCardSignPage(String url, String requestType, String requestPostData) {
        WebPageConfig config = new WebPageConfig();
        config.activity = this;
        config.title = getString(R.string.one_payment_creditcard_pagetitle);
        config.url = url;
        config.requestType = requestType;
        config.postData = requestPostData;
        // Request code 1 brings the web page's result back to onActivityResult, which then polls
        // the sign result.
        config.requestCode = 1;
        WebPageLauncher.openWebPage(config);
    }

    @Override
    public String getSignH5ErrMsg() {
        // Null until a web page returns an error message through onActivityResult.
        return adyenErrorMsg;
    }

    @Override
    public void onSignSuccess(String cardIndex) {
        Intent intent = new Intent();
        // The caller reads the new card's index under "card_index" along with RESULT_OK.
        intent.putExtra("card_index", cardIndex);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.one_payment_creditcard_in_from_left, R.anim.one_payment_creditcard_out_to_right);
    }

    @Override
    public void onSignFail(@NonNull SignResult signResult) {
        showToast(signResult.errMsg);
    }

    @Override
    public void showOcrConfirmDialog() {
        // Confirming starts a scan with action 604, which maps to scanType 1; a type 1 result is
        // verified through presenter.ocrVerify instead of filling the field. Cancelling does
        // nothing.
        OcrDialogUtil.showOcrConfirmDialog(this, new OcrDialogUtil.Callback() {
            @Override
            public void onOk() {
                startScan(604);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onOcrVerifyFailure(OCRVerifyInfo osVerifyInfo) {
        ScanCardHelper.onOcrVerifyDone(false);
    }

    @Override
    public void onOcrVerifySuccess() {
        // The scan helper is told verification passed, and then the form is submitted again as a
        // normal bind.
        ScanCardHelper.onOcrVerifyDone(true);
        submit(1);
    }

    @Override
    public void showSignFailureGuideDialog(String title, String content, String leftTip, String rightTip) {
        CreditCardTracker.trackAddCardErrorPopup(this);
        // The left button goes home, through the config proxy when one is set, or else through an
        // implicit intent with CLEAR_TOP and SINGLE_TOP, where a failure to start is caught and
        // logged. The right button only tracks the wait choice.
        DialogHelper2.showFailureGuideDialog(this, title, content, leftTip, rightTip, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditCardTracker.trackAddCardErrorBack(GlobalCreditCardAddActivity.this);
                if (ConfigProxyHolder.getProxy() != null) {
                    ConfigProxyHolder.getProxy().toHomeActivity(GlobalCreditCardAddActivity.this, true);
                } else {
                    // 打开首页的方式
                    try {
                        Intent intent = new Intent();
                        intent.setAction("com.didi.home");
                        intent.setPackage("com.didiglobal.passenger");
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreditCardTracker.trackAddCardErrorWait(GlobalCreditCardAddActivity.this);
            }
        });
    }

    @Override
    public void showCardUpdateConfirmDialog() {
        DialogHelper2.showConfirmDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bind type 2 resubmits the same form after the user confirms the card update.
                submit(2);
            }
        }, null);
    }

    /**
     * Resets the session duration so a scan that never reports back leaves 0 for tracking. The
     * expiry date, CVV and card type read here are captured by the callback, so an OCR verify uses
     * the values from when the scan began, while the card number comes from the scan.
     */
    private void startScan(int action) {
        scanStartTime = System.currentTimeMillis();
        ocrSessionMs = 0;

        String cardNum = cardNumberInputView.getTextString();
        String expiryDate = expiryInputView.getTextString();
        String cvv = cvvInputView.getTextString();
        int cardType = cardTypeSelectView.getCardType();
        if (cardType == 0) {
            cardType = binRule.detectCardType(cardNum);
        }
        final int finalCardType = cardType;
        final String finalExpiryDate = expiryDate;
        final String finalCvv = cvv;
        String cardBin = getCardBin();

        // Action 603 gives scanType 0, and any other action, such as 604, gives 1.
        int scanType = (action == 603) ? 0 : 1;
        String userId = PrefsHelper.getString(this, "uid");

        ScanCardParam.Builder builder = new ScanCardParam.Builder(scanType, userId);
        builder.countryCode(PrefsHelper.getString(this, "country"));
        builder.cardBin(cardBin);
        ScanCardParam scanCardParam = builder.build();

        ScanCardHelper.scan(this, scanCardParam, new IScanCardCallback() {
            @Override
            public void onScanResult(@NonNull ScanCardResult result) {
                // Milliseconds from the start of the scan to its result; reported as ocr_session
                // on the next submit click.
                ocrSessionMs = System.currentTimeMillis() - scanStartTime;

                // Only code 0 stores the result; other codes are just logged and leave any earlier
                // OCR data in place.
                if (result.code == 0) {
                    scanResultRef = result;
                    ocrDone = true;
                    ocrCardNum = result.cardNum;
                    // Type 0 fills the number field and puts the cursor at its end. Type 1 sends
                    // the scanned number for verification. Other types only keep the stored
                    // result.
                    switch (result.type) {
                        case 0:
                            cardNumberInputView.setText(ocrCardNum);
                            cardNumberInputView.setSelection(cardNumberInputView.length());
                            break;
                        case 1:
                            presenter.ocrVerify(ocrCardNum, finalExpiryDate, finalCvv, finalCardType, ocrDone, ocrCardNum, signParam);
                            break;
                    }
                } else {
                    Log.d("CardAdd", "start error: code " + result.code);
                }
            }
        });
    }

    private void trackSubmit() {
        // Runs on every submit click before validation, so attempts that later fail checks are
        // tracked too. manual_input is the BIN of the typed number, and user_ocr_result is the
        // scan's first six and last four characters.
        Map<String, Object> params = new HashMap<>();
        params.put("status", scanStatus);
        params.put("ocr_status", ocrStatusCode());
        params.put("manual_input", getCardBin());
        params.put("ocr_session", ocrSessionMs);
        params.put("same_check", isSameCard());
        params.put("user_ocr_result", getUserOcrResult());
        // signParam is non-null here, because initValidators replaced a missing one during
        // onCreate.
        CreditCardTracker.trackCardOcrSource(this, signParam.bindType, params);
    }
}
