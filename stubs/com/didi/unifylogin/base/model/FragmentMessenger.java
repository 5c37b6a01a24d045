// Stand-in for the login SDK's step messenger (maker's sign-in SDK, not rebuilt): what one step hands the
// next (scene, phone number), with the shared stack of shown states.
package com.didi.unifylogin.base.model;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.utils.LoginState;

import com.didi.unifylogin.base.net.pojo.entity.PromptPageData;
import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Stack;

public class FragmentMessenger implements Serializable {
    public static LoginState currentState;

    public static final Stack<LoginState> stateStack = new Stack<>();

    private LoginScene scene = getDefaultScene();
    private LoginScene preScene;
    private String cell;
    private String sessionId;
    private String email;
    private String password;
    private String captchaCell;
    private LoginState returnState;
    private FaceSwitch faceSwitch;
    private String deleteTitle;
    private String deleteSubTitle;
    private List<DeleteUserResponse.DeleteContent> deleteContents;

    public static LoginScene getDefaultScene() {
        return LoginScene.SCENE_LOGIN;
    }

    /**
     * The scene a flow returns to after a detour (captcha), the default one here.
     */
    public static LoginScene getCurrentScene() {
        return getDefaultScene();
    }

    public FragmentMessenger copy() {
        FragmentMessenger messenger = new FragmentMessenger();
        messenger.scene = scene;
        messenger.preScene = preScene;
        messenger.cell = cell;
        messenger.sessionId = sessionId;
        messenger.email = email;
        messenger.password = password;
        messenger.captchaCell = captchaCell;
        messenger.returnState = returnState;
        messenger.faceSwitch = faceSwitch;
        messenger.deleteTitle = deleteTitle;
        messenger.deleteSubTitle = deleteSubTitle;
        messenger.deleteContents = deleteContents;
        return messenger;
    }

    public LoginScene getScene() {
        return scene;
    }

    public FragmentMessenger setScene(LoginScene scene) {
        this.scene = scene;
        return this;
    }

    public void switchScene(LoginScene scene) {
        preScene = this.scene;
        this.scene = scene;
    }

    public int getSceneNum() {
        return scene.getSceneNum();
    }

    public int getSceneId() {
        return getSceneNum();
    }

    /**
     * The sign-in server's session for this flow; none here, as the server never answers.
     */
    public String getSessionId() {
        return sessionId;
    }

    public String getCell() {
        return cell;
    }

    public FragmentMessenger setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCaptchaCell(String captchaCell) {
        this.captchaCell = captchaCell;
    }

    public void setReturnState(LoginState returnState) {
        this.returnState = returnState;
    }

    public FaceSwitch getFaceSwitch() {
        return faceSwitch;
    }

    public static class FaceSwitch implements Serializable {
        public String text;
    }

    public String getDeleteTitle() {
        return deleteTitle;
    }

    public void setDeleteTitle(String deleteTitle) {
        this.deleteTitle = deleteTitle;
    }

    public String getDeleteSubTitle() {
        return deleteSubTitle;
    }

    public void setDeleteSubTitle(String deleteSubTitle) {
        this.deleteSubTitle = deleteSubTitle;
    }

    public List<DeleteUserResponse.DeleteContent> getDeleteContents() {
        return deleteContents;
    }

    public void setDeleteContents(List<DeleteUserResponse.DeleteContent> deleteContents) {
        this.deleteContents = deleteContents;
    }

    /** The text of a prompt step; none is handed on here, so the step shows its layout's defaults. */
    public PromptPageData getPromptPageData() {
        return null;
    }
}
