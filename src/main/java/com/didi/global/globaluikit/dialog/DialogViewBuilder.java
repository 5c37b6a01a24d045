/*
 * Turns a LEGORealUsedModel into the view tree of the common dialog layout. The constructor
 * inflates the layout once, and buildView then looks up every section and widget before each bind
 * step fills one section from the model. A section is made visible only when its model part is
 * present; otherwise most sections keep whatever visibility the layout gives them, and the
 * checkbox section is hidden explicitly. For title and content, the rich-info objects take
 * precedence over the plain text models. Calling buildView again looks the views up once more and
 * rebinds the same root view.
 */
package com.didi.global.globaluikit.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.didi.theme.DidiThemeManager;
import com.bumptech.glide.Glide;
import com.didi.global.globaluikit.button.ButtonDensityUtil;
import com.didi.global.globaluikit.button.R;
import com.didi.global.globaluikit.utils.DisplayUtils;
import com.didi.global.globaluikit.widget.RoundCornerRelativeLayout;

import java.util.List;

/**
 * 通过Model类型的实体对象完成{@link ModelDialogFragment}中View的构建。<br/>
 * 实现了和主题色的结合。
 */
class DialogViewBuilder {

    private Context context;
    private LEGORealUsedModel model;
    private View rootView;
    private RoundCornerRelativeLayout bgLayout;
    private View titleInclude;
    private View contentInclude;
    private View checkboxInclude;
    private View btnInclude;
    private View descriptionInclude;
    private View headImageInclude;
    private View subtitleInclude;
    private View subcontentInclude;
    private TextView titleView;
    private TextView contentView;
    private CheckBox checkBox;
    private TextView checkboxContent;
    private TextView btnMain;
    private View line2;
    private TextView btnOther1;
    private View line3;
    private TextView btnOther2;
    private TextView descriptionContent;
    private LEGORoundImageView headImage;
    private TextView subtitleView;
    private TextView subcontentOne;
    private TextView subcontentTwo;
    private TextView subcontentThree;

    /**
     * Inflation happens here, so the root view exists before buildView runs.
     */
    public DialogViewBuilder(Context context, LEGORealUsedModel model) {
        this.context = context;
        this.model = model;

        inflateRootView();
    }

    private void inflateRootView() {
        if (rootView == null) {
            // Inflated with a null parent, so the XML root's layout params are not applied until
            // the caller attaches the view.
            rootView = LayoutInflater.from(context).inflate(R.layout.lego_dialog_common_layout, null);
        }
    }

    /**
     * The generic return lets callers assign to any View subtype without a cast; an id paired with
     * the wrong field type fails with ClassCastException at that assignment.
     */
    private <T extends View> T findView(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    public View buildView() {
        bindAll();
        return rootView;
    }

    private void bindAll() {
        // findViews must come first because every bind step dereferences the fields it fills.
        findViews();

        bindTitle();
        bindContent();
        bindCheckbox();
        bindButtons();
        bindDescription();
        bindHeadImage();
        bindSubtitle();
        bindSubcontents();
    }

    private void findViews() {
        bgLayout = findView(R.id.lego_dialog_bg_layout);
        // The background corners are set to 20dp, converted to pixels by dpToPx, on every build.
        bgLayout.setRadius(ButtonDensityUtil.dpToPx(context, 20f));

        titleInclude = findView(R.id.lego_dialog_title_include);
        contentInclude = findView(R.id.lego_dialog_content_include);
        checkboxInclude = findView(R.id.lego_dialog_checkbox_include);
        btnInclude = findView(R.id.lego_dialog_btn_include);
        descriptionInclude = findView(R.id.lego_dialog_description_include);
        headImageInclude = findView(R.id.lego_dialog_head_image_include);
        subtitleInclude = findView(R.id.lego_dialog_subtitle_include);
        subcontentInclude = findView(R.id.lego_dialog_subcontent_include);

        titleView = findView(R.id.lego_dialog_title);
        contentView = findView(R.id.lego_dialog_content);

        checkBox = findView(R.id.lego_dialog_checkbox);
        checkboxContent = findView(R.id.lego_dialog_checkbox_content);

        btnMain = findView(R.id.lego_dialog_btn_main);
        btnOther1 = findView(R.id.lego_dialog_btn_other1);
        line2 = findView(R.id.dialog_line2);
        btnOther2 = findView(R.id.lego_dialog_btn_other2);
        line3 = findView(R.id.dialog_line3);

        descriptionContent = findView(R.id.lego_dialog_description_content);
        headImage = findView(R.id.lego_dialog_head_image);
        subtitleView = findView(R.id.lego_dialog_subtitle);
        subcontentOne = findView(R.id.lego_dialog_subcontent_one);
        subcontentTwo = findView(R.id.lego_dialog_subcontent_two);
        subcontentThree = findView(R.id.lego_dialog_subcontent_three);
    }

    private void bindTitle() {
        // titleRichInfo is checked first, so when both are set titleModel is ignored; with neither
        // set, the title section keeps its layout visibility.
        if (model.titleRichInfo != null) {
            titleInclude.setVisibility(View.VISIBLE);
            model.titleRichInfo.bind(titleView);
        } else if (model.titleModel != null) {
            titleInclude.setVisibility(View.VISIBLE);
            model.titleModel.bind(titleView);
        }
    }

    private void bindContent() {
        if (model.contentRichInfo != null) {
            contentInclude.setVisibility(View.VISIBLE);

            // With no title text above it, the content gets a 16dp top margin. This branch looks
            // only at titleRichInfo, and the plain branch below looks only at titleModel.
            if (model.titleRichInfo == null || TextUtils.isEmpty(model.titleRichInfo.getContent())) {
                // The cast requires contentView's parent to be a LinearLayout; any other parent
                // would throw ClassCastException.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(context, 16f);
                contentView.setLayoutParams(params);
            }
            model.contentRichInfo.bind(contentView);
        } else if (model.contentModel != null) {
            contentInclude.setVisibility(View.VISIBLE);

            if (model.titleModel == null || TextUtils.isEmpty(model.titleModel.text)) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentView.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(context, 16f);
                contentView.setLayoutParams(params);
            }
            model.contentModel.bind(contentView);
        }
    }

    private void bindCheckbox() {
        // The rich checkbox needs both its text and a listener. Each toggle is written into
        // model.checked before the listener is told, so the model always holds the latest state.
        if (model.checkboxRichInfo != null && model.checkedChangeListener != null) {
            checkboxInclude.setVisibility(View.VISIBLE);
            model.checkboxRichInfo.bind(checkboxContent);
            checkBox.setChecked(model.checked);
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    model.checked = isChecked;
                    model.checkedChangeListener.onCheckedChanged(isChecked);
                }
            });
        } else {
            // Hidden here, but the plain checkboxModel branch below can make it visible again.
            checkboxInclude.setVisibility(View.GONE);
        }
        // Runs after the rich branch. If both are set, the plain text and listener replace the
        // rich ones, and toggles then no longer update model.checked.
        if (model.checkboxModel != null) {
            checkboxInclude.setVisibility(View.VISIBLE);
            model.checkboxModel.bind(checkboxContent);
            checkBox.setOnCheckedChangeListener(model.checkboxListener);
        }
    }

    private void bindDescription() {
        if (model.descriptionModel != null) {
            descriptionInclude.setVisibility(View.VISIBLE);
            model.descriptionModel.bind(descriptionContent);
            // The click listener covers the whole description section, not just its text view.
            descriptionInclude.setOnClickListener(model.descriptionClickListener);
        }
    }

    private void bindHeadImage() {
        if (model.iconModel != null) {
            headImageInclude.setVisibility(View.VISIBLE);
            Drawable placeholder;
            // The placeholder is the model's own drawable resource when its id is nonzero;
            // otherwise it is the drawable that the theme resolver maps to the default dialog
            // attribute.
            if (model.iconModel.getPlaceholderResId() != 0) {
                placeholder = context.getResources().getDrawable(model.iconModel.getPlaceholderResId());
            } else {
                placeholder = DidiThemeManager.getInstance().getResolver(context).getDrawable(R.attr.ggk_default_dialog_up_bg);
            }
            // Loading starts only when a URL or an image resource id is set. The URL takes
            // priority, so with both set the URL loads and the id is ignored.
            if (!TextUtils.isEmpty(model.iconModel.getUrl()) || model.iconModel.getImageResId() != 0) {
                Glide.with(context)
                        .load(!TextUtils.isEmpty(model.iconModel.getUrl()) ? model.iconModel.getUrl() : model.iconModel.getImageResId() != 0 ? model.iconModel.getImageResId() : placeholder)
                        .placeholder(placeholder)
                        .into(headImage);
            }
        }
    }

    private void bindSubtitle() {
        if (model.subtitleModel != null) {
            subtitleInclude.setVisibility(View.VISIBLE);
            model.subtitleModel.bind(subtitleView);
        }
    }

    private void bindSubcontents() {
        // Only the first three entries are bound, one to each fixed text view, and extra entries
        // are ignored. An empty list still makes the section visible.
        if (model.subcontents != null) {
            subcontentInclude.setVisibility(View.VISIBLE);
            List<LEGORealUsedModel.TextWidgetModel> subcontents = model.subcontents;
            for (int i = 0; i < subcontents.size(); i++) {
                switch (i) {
                    case 0:
                        subcontents.get(0).bind(subcontentOne);
                        break;
                    case 1:
                        subcontents.get(1).bind(subcontentTwo);
                        break;
                    case 2:
                        subcontents.get(2).bind(subcontentThree);
                        break;
                    default:
                }
            }
        }
    }

    private void bindButtons() {
        // A null list leaves the button section exactly as it was laid out.
        if (model.buttons != null) {
            int size = model.buttons.size();

            // A checkbox with plain text sits directly above the buttons, so the top margin of the
            // button block is cleared to 0.
            if (model.checkboxModel != null && !TextUtils.isEmpty(model.checkboxModel.text)) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnInclude.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(context, 0f);
                btnInclude.setLayoutParams(params);
            }

            // The count picks the slots: 1 shows the main button only, 2 shows main and other1,
            // and 3 binds all three. Any other count, such as 0 or 4, binds nothing.
            switch (size) {
                case 1:
                    btnInclude.setVisibility(View.VISIBLE);
                    btnOther1.setVisibility(View.GONE);
                    line2.setVisibility(View.GONE);
                    btnOther2.setVisibility(View.GONE);
                    line3.setVisibility(View.GONE);

                    btnMain.setText(model.buttons.get(0).getText());
                    // The last visible button gets the last-button selector background, for
                    // example other1 when there are two buttons.
                    btnMain.setBackground(context.getResources().getDrawable(R.drawable.lego_dialog_last_btn_selector));
                    btnMain.setOnClickListener(model.buttons.get(0).getClickListener());
                    break;
                case 2:
                    btnInclude.setVisibility(View.VISIBLE);
                    btnOther2.setVisibility(View.GONE);
                    line3.setVisibility(View.GONE);

                    btnMain.setText(model.buttons.get(0).getText());
                    btnOther1.setText(model.buttons.get(1).getText());

                    btnOther1.setBackground(context.getResources().getDrawable(R.drawable.lego_dialog_last_btn_selector));
                    btnMain.setOnClickListener(model.buttons.get(0).getClickListener());
                    btnOther1.setOnClickListener(model.buttons.get(1).getClickListener());
                    break;
                case 3:
                    // Unlike cases 1 and 2, no child visibility is set here, so other1, other2 and
                    // the divider lines show as the layout defines them.
                    btnInclude.setVisibility(View.VISIBLE);

                    btnMain.setText(model.buttons.get(0).getText());
                    btnOther1.setText(model.buttons.get(1).getText());
                    btnOther2.setText(model.buttons.get(2).getText());

                    btnMain.setOnClickListener(model.buttons.get(0).getClickListener());
                    btnOther1.setOnClickListener(model.buttons.get(1).getClickListener());
                    btnOther2.setOnClickListener(model.buttons.get(2).getClickListener());

                    btnOther2.setBackground(context.getResources().getDrawable(R.drawable.lego_dialog_last_btn_selector));
                    break;
                default:
            }
        }
    }
}
