/*
 * Builds the content view of a generic dialog from a GGKRealUsedModel. The constructor inflates
 * one fixed layout, and getView then looks up every sub-view and runs the bind steps in a fixed
 * order before returning the root. Each bind step checks whether its part of the model is set and
 * only then makes the matching include row visible and fills it. Rows whose model part is null
 * keep whatever visibility the layout gives them. The model and context are held for the object's
 * lifetime and read again on every getView call.
 */
package com.didi.global.globalgenerickit.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.didi.global.globalgenerickit.R;
import com.didi.global.globalgenerickit.utils.DisplayUtil;

import java.util.List;

/**
 * 自己生成的dialog view
 */
class CommonDialogView {

    private Context context;
    /**
     * Source of all text, listeners and images; each bind step reads its own fields from it at the
     * time getView is called.
     */
    private GGKRealUsedModel model;
    private View rootView;
    /**
     * Container rows, one per optional dialog part; the bind steps only ever make them VISIBLE and
     * never hide them.
     */
    private View titleInclude;
    private View contentInclude;
    private View checkboxInclude;
    private View editInclude;
    private View btnInclude;
    private View descriptionInclude;
    private View headImageInclude;
    private View subtitleInclude;
    private View subcontentInclude;
    private TextView titleText;
    private TextView contentText;
    private EditText editText;
    private CheckBox checkBox;
    private TextView checkBoxContent;
    private TextView mainButton;
    /**
     * Divider kept as laid out with two or three buttons, and set GONE when there is only one.
     */
    private View line2;
    private TextView otherButton1;
    /**
     * Divider kept as laid out only when all three buttons are used.
     */
    private View line3;
    private TextView otherButton2;
    private TextView descriptionContent;
    private ImageView headImage;
    private TextView subtitle;
    private TextView subcontentOne;
    private TextView subcontentTwo;
    private TextView subcontentThree;

    /**
     * Inflates the root at once, so getView only has to look up and bind views.
     */
    public CommonDialogView(Context context, GGKRealUsedModel model) {
        this.context = context;
        this.model = model;
        inflateRoot();
    }

    /**
     * Inflates with no parent, so the caller attaches the returned root itself. The null check
     * keeps a second call from replacing a root that was already handed out.
     */
    private void inflateRoot() {
        if (rootView == null) {
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common_layout, null);
        }
    }

    /**
     * T is inferred from the field being assigned, so an id whose view has a different type fails
     * with ClassCastException at the assignment. Returns null only when no root exists.
     */
    private <T extends View> T findView(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    /**
     * Binds on each call and returns the same root instance every time, so the view reflects the
     * model as it is at call time.
     */
    public View getView() {
        bindAll();
        return rootView;
    }

    /**
     * findViews must run first, because every bind step dereferences the fields it fills.
     * bindButtons reads model.checkBoxText directly, so it does not depend on bindCheckBox having
     * run before it.
     */
    private void bindAll() {
        findViews();
        bindTitle();
        bindContent();
        bindCheckBox();
        bindEdit();
        bindButtons();
        bindDescription();
        bindHeadImage();
        bindSubtitle();
        bindSubContent();
    }

    /**
     * Each id must exist in dialog_common_layout with the type of its field. A missing id leaves
     * the field null, and the bind step that uses it fails as soon as its model part is set.
     */
    private void findViews() {
        titleInclude = findView(R.id.ggk_dialog_title_include);
        contentInclude = findView(R.id.ggk_dialog_content_include);
        checkboxInclude = findView(R.id.ggk_dialog_checkbox_include);
        editInclude = findView(R.id.ggk_dialog_edit_include);
        btnInclude = findView(R.id.ggk_dialog_btn_include);
        descriptionInclude = findView(R.id.ggk_dialog_description_include);
        headImageInclude = findView(R.id.ggk_dialog_head_image_include);
        subtitleInclude = findView(R.id.ggk_dialog_subtitle_include);
        subcontentInclude = findView(R.id.ggk_dialog_subcontent_include);
        titleText = findView(R.id.ggk_dialog_title);
        contentText = findView(R.id.ggk_dialog_content);
        editText = findView(R.id.ggk_dialog_edittext);
        checkBox = findView(R.id.ggk_dialog_checkbox);
        checkBoxContent = findView(R.id.ggk_dialog_checkbox_content);
        mainButton = findView(R.id.ggk_dialog_btn_main);
        otherButton1 = findView(R.id.ggk_dialog_btn_other1);
        line2 = findView(R.id.dialog_line2);
        otherButton2 = findView(R.id.ggk_dialog_btn_other2);
        line3 = findView(R.id.dialog_line3);
        descriptionContent = findView(R.id.ggk_dialog_description_content);
        headImage = findView(R.id.ggk_dialog_head_image);
        subtitle = findView(R.id.ggk_dialog_subtitle);
        subcontentOne = findView(R.id.ggk_dialog_subcontent_one);
        subcontentTwo = findView(R.id.ggk_dialog_subcontent_two);
        subcontentThree = findView(R.id.ggk_dialog_subcontent_three);
    }

    private void bindTitle() {
        if (null != model.title) {
            titleInclude.setVisibility(View.VISIBLE);
            model.title.bind(titleText);
        }
    }

    private void bindContent() {
        if (null != model.content) {
            contentInclude.setVisibility(View.VISIBLE);
            // Without title text the content sits at the top of the dialog, so it gets a 16 dp top
            // margin. The cast requires contentText's parent to be a LinearLayout.
            if (null == model.title || TextUtils.isEmpty(model.title.text)) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) contentText.getLayoutParams();
                lp.topMargin = DisplayUtil.dp2px(context, 16);
                contentText.setLayoutParams(lp);
            }
            model.content.bind(contentText);
        }
    }

    private void bindEdit() {
        // The edit row appears when either a watcher or a hint is given. The hint is set even when
        // it is null, which clears any hint the layout defined.
        if (null != model.textWatcher || null != model.hint) {
            editInclude.setVisibility(View.VISIBLE);
            if (null != model.textWatcher) {
                editText.addTextChangedListener(model.textWatcher);
            }
            editText.setHint(model.hint);
        }
    }

    private void bindCheckBox() {
        if (null != model.checkBoxText) {
            checkboxInclude.setVisibility(View.VISIBLE);
            model.checkBoxText.bind(checkBoxContent);
            // A null onCheckedChangeListener is accepted and leaves the box with no listener.
            checkBox.setOnCheckedChangeListener(model.onCheckedChangeListener);
        }
    }

    private void bindDescription() {
        if (null != model.description) {
            descriptionInclude.setVisibility(View.VISIBLE);
            model.description.bind(descriptionContent);
            // The click listener goes on the whole description row, not only on its text.
            descriptionInclude.setOnClickListener(model.descriptionClickListener);
        }
    }

    private void bindHeadImage() {
        if (null != model.image) {
            headImageInclude.setVisibility(View.VISIBLE);
            Drawable defaultDrawable;
            // A non-zero placeholderResId replaces the library's default placeholder. The chosen
            // drawable is shown while Glide loads.
            if (model.image.getPlaceholderResId() != 0) {
                defaultDrawable = context.getResources().getDrawable(model.image.getPlaceholderResId());
            } else {
                defaultDrawable = context.getResources().getDrawable(R.drawable.ggk_dialog_placehoder_up);
            }
            // Loads only when a URL or a resource id is present, and the URL wins when both are
            // set. For example, an empty URL with a non-zero resId loads the resource. With
            // neither, no load starts and headImage keeps its layout content.
            if (!TextUtils.isEmpty(model.image.getUrl()) || model.image.getResId() != 0) {
                Glide.with(context)
                        .load(!TextUtils.isEmpty(model.image.getUrl()) ?
                                model.image.getUrl() :
                                (model.image.getResId() != 0 ? model.image.getResId() :
                                        defaultDrawable))
                        .placeholder(defaultDrawable)
                        .into(headImage);
            }
        }
    }

    private void bindSubtitle() {
        if (null != model.subtitle) {
            subtitleInclude.setVisibility(View.VISIBLE);
            model.subtitle.bind(subtitle);
        }
    }

    private void bindSubContent() {
        // Binds at most three entries, index 0 to 2, to the three fixed text views. Entries past
        // the third are skipped, and an empty list shows the row with nothing bound.
        if (null != model.subContents) {
            subcontentInclude.setVisibility(View.VISIBLE);
            List<GGKRealUsedModel.TextWidgetModel> subcontentList = model.subContents;
            for (int i = 0; i < subcontentList.size(); i++) {
                switch (i) {
                    case 0:
                        subcontentList.get(0).bind(subcontentOne);
                        break;
                    case 1:
                        subcontentList.get(1).bind(subcontentTwo);
                        break;
                    case 2:
                        subcontentList.get(2).bind(subcontentThree);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void bindButtons() {
        // Only a count of 1, 2 or 3 changes the button area. Any other count, including 0, leaves
        // it as the layout defines it.
        if (null != model.buttons) {
            int buttonCount = model.buttons.size();
            // A checkbox with text sits directly above the buttons, so the button area's top
            // margin drops to 0 dp. The cast requires btnInclude's parent to be a LinearLayout.
            if (null != model.checkBoxText && !TextUtils.isEmpty(model.checkBoxText.text)) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btnInclude.getLayoutParams();
                lp.topMargin = DisplayUtil.dp2px(context, 0);
                btnInclude.setLayoutParams(lp);
            }
            // Buttons fill in the order main, other1, other2, and whichever one is last gets
            // ggk_dialog_last_btn_selector as its background: main for one button, other1 for two,
            // other2 for three.
            switch (buttonCount) {
                case 1:
                    btnInclude.setVisibility(View.VISIBLE);
                    // Unused buttons and their dividers are set GONE. With two buttons only other2
                    // and line3 are hidden.
                    otherButton1.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    otherButton2.setVisibility(View.GONE);
                    line3.setVisibility(View.GONE);
                    mainButton.setText(model.buttons.get(0).getText());
                    mainButton.setBackground(context.getResources().getDrawable(R.drawable.ggk_dialog_last_btn_selector));
                    mainButton.setOnClickListener(model.buttons.get(0).getClickListener());
                    break;
                case 2:
                    btnInclude.setVisibility(View.VISIBLE);
                    otherButton2.setVisibility(View.GONE);
                    line3.setVisibility(View.GONE);
                    mainButton.setText(model.buttons.get(0).getText());
                    otherButton1.setText(model.buttons.get(1).getText());
                    otherButton1.setBackground(context.getResources().getDrawable(R.drawable.ggk_dialog_last_btn_selector));
                    mainButton.setOnClickListener(model.buttons.get(0).getClickListener());
                    otherButton1.setOnClickListener(model.buttons.get(1).getClickListener());
                    break;
                case 3:
                    btnInclude.setVisibility(View.VISIBLE);
                    mainButton.setText(model.buttons.get(0).getText());
                    otherButton1.setText(model.buttons.get(1).getText());
                    otherButton2.setText(model.buttons.get(2).getText());
                    mainButton.setOnClickListener(model.buttons.get(0).getClickListener());
                    otherButton1.setOnClickListener(model.buttons.get(1).getClickListener());
                    otherButton2.setOnClickListener(model.buttons.get(2).getClickListener());
                    otherButton2.setBackground(context.getResources().getDrawable(R.drawable.ggk_dialog_last_btn_selector));
                    break;
                default:
                    break;
            }
        }
    }
}
