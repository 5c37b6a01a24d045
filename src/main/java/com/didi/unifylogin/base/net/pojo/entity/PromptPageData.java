/*
 * Holds the texts of one prompt page (three heading strings, the description lines and a button
 * label), all set once through the constructor and only read afterwards.
 */
package com.didi.unifylogin.base.net.pojo.entity;

import java.io.Serializable;
import java.util.List;

/**
 * What a prompt step shows.
 */
public class PromptPageData implements Serializable {
    private String title;
    private String subTitle;
    private String subSecondTitle;
    private List<String> desList;
    private String buttonText;

    /**
     * The list is kept as passed, not copied, so later changes to it show through getDesList; any
     * argument may be null and is stored as is.
     */
    public PromptPageData(String title, String subTitle, String subSecondTitle, List<String> desList, String buttonText) {
        this.title = title;
        this.subTitle = subTitle;
        this.subSecondTitle = subSecondTitle;
        this.desList = desList;
        this.buttonText = buttonText;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubSecondTitle() {
        return subSecondTitle;
    }

    public List<String> getDesList() {
        return desList;
    }

    public String getButtonText() {
        return buttonText;
    }
}
