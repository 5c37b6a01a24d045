/*
 * Carries the data one login step hands the next. Each new instance becomes the static latest, and
 * obtain returns it, so steps share one messenger until another is made. copy builds a new
 * messenger from this one's fields and, through the constructor, makes it the latest. currentState
 * and stateStack are static, shared by every messenger, and skipped when a messenger is
 * serialized; only the instance fields travel.
 */
package com.didi.unifylogin.base.model;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.utils.LoginState;

import com.didi.unifylogin.base.net.pojo.entity.PromptPageData;
import com.didi.unifylogin.base.net.pojo.response.DeleteUserResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Stack;

/**
 * What one step hands the next (scene, phone number and what the steps took in), with the shared
 * stack of shown states.
 */
public class FragmentMessenger implements Serializable {
    /**
     * Static, so one value serves every messenger and it is not part of a serialized one.
     */
    public static LoginState currentState;

    /** The messenger made last: the one the step in front works on. */
    private static FragmentMessenger latest;

    /**
     * One stack for the whole process, which LoginStateHandler.changeState pushes for each state
     * it moves to.
     */
    public static final Stack<LoginState> stateStack = new Stack<>();

    /**
     * Every messenger starts in the login scene until setScene or switchScene changes it.
     */
    private LoginScene scene = getDefaultScene();
    /**
     * The scene left by the last switchScene, or one set directly through setPreScene.
     */
    private LoginScene preScene;
    /**
     * The flow's phone number, read through both getCell and getPhone.
     */
    private String cell;
    /**
     * Null until setSessionId, and carried into the next messenger by copy.
     */
    private String sessionId;
    private String email;
    private String password;
    private String captchaCell;
    private LoginState returnState;
    private FaceSwitch faceSwitch;
    private String deleteTitle;
    private String deleteSubTitle;
    private List<DeleteUserResponse.DeleteContent> deleteContents;
    private List<String> deleteReasons;
    private String code;
    private int codeType;
    private String token;
    private int countryId;
    private String certName;
    private String certNumber;
    private String certBirth;
    private String name;
    private String idNumber;
    private String idType;
    private String cardNumber;
    private String newCell;
    private String newEmail;
    private String inputEmail;
    private String maskedEmail;
    private String authCode;
    private String region;
    private String verifyEmailTexts;
    private boolean voiceSupported;
    private String faceResult;
    private String faceToken;
    private boolean thirdPartyBinding;
    private ThirdPartyData thirdPartyData;
    private PromptPageData prompt;
    private LoginState preState;

    /**
     * Every construction, copy included, replaces latest, so even a throwaway messenger changes
     * what obtain returns.
     */
    public FragmentMessenger() {
        latest = this;
    }

    /**
     * The messenger of the step in front, which the next step is handed.
     */
    public static FragmentMessenger obtain() {
        // With none made yet it makes one, which the constructor registers, so two calls in a row
        // return the same instance.
        return latest != null ? latest : new FragmentMessenger();
    }

    public static LoginScene getDefaultScene() {
        return LoginScene.SCENE_LOGIN;
    }

    /**
     * The scene a flow returns to after a detour (captcha), the default one here.
     */
    public static LoginScene getCurrentScene() {
        // Always the default scene, whatever the messenger in front holds.
        return getDefaultScene();
    }

    /**
     * Shallow copy: the lists, PromptPageData, FaceSwitch and ThirdPartyData stay shared with the
     * source, so changing a list through one messenger shows in the other.
     */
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
        messenger.deleteReasons = deleteReasons;
        messenger.code = code;
        messenger.codeType = codeType;
        messenger.token = token;
        messenger.countryId = countryId;
        messenger.certName = certName;
        messenger.certNumber = certNumber;
        messenger.certBirth = certBirth;
        messenger.name = name;
        messenger.idNumber = idNumber;
        messenger.idType = idType;
        messenger.cardNumber = cardNumber;
        messenger.newCell = newCell;
        messenger.newEmail = newEmail;
        messenger.inputEmail = inputEmail;
        messenger.maskedEmail = maskedEmail;
        messenger.authCode = authCode;
        messenger.region = region;
        messenger.verifyEmailTexts = verifyEmailTexts;
        messenger.voiceSupported = voiceSupported;
        messenger.faceResult = faceResult;
        messenger.faceToken = faceToken;
        messenger.thirdPartyBinding = thirdPartyBinding;
        messenger.thirdPartyData = thirdPartyData;
        messenger.prompt = prompt;
        messenger.preState = preState;
        return messenger;
    }

    public LoginScene getScene() {
        return scene;
    }

    /**
     * Returns this so calls can be chained, as setCell and the cert and id setters also allow.
     */
    public FragmentMessenger setScene(LoginScene scene) {
        this.scene = scene;
        return this;
    }

    /**
     * Only the scene just left is kept, and a second switch replaces it.
     */
    public void switchScene(LoginScene scene) {
        preScene = this.scene;
        this.scene = scene;
    }

    /**
     * Needs a non-null scene; after setScene(null) this throws NullPointerException.
     */
    public int getSceneNum() {
        return scene.getSceneNum();
    }

    /**
     * Same value as getSceneNum, as no separate id is kept.
     */
    public int getSceneId() {
        return getSceneNum();
    }

    /**
     * The sign-in server's session for this flow, once a step has set it.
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

    public String getEmail() {
        return email;
    }

    /** The phone number of the flow, the cell. */
    public String getPhone() {
        // Same field as getCell, so setCell changes both.
        return cell;
    }

    public void setPreScene(LoginScene preScene) {
        this.preScene = preScene;
    }

    public void setPreState(LoginState preState) {
        this.preState = preState;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /** How the code was sent (text, voice, WhatsApp, e-mail). */
    public int getCodeType() {
        return codeType;
    }

    public String getToken() {
        return token;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCertName() {
        return certName;
    }

    public FragmentMessenger setCertName(String certName) {
        this.certName = certName;
        return this;
    }

    public String getCertNumber() {
        return certNumber;
    }

    public FragmentMessenger setCertNumber(String certNumber) {
        this.certNumber = certNumber;
        return this;
    }

    public String getCertBirth() {
        return certBirth;
    }

    public FragmentMessenger setCertBirth(String certBirth) {
        this.certBirth = certBirth;
        return this;
    }

    public String getName() {
        return name;
    }

    public FragmentMessenger setName(String name) {
        this.name = name;
        return this;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public FragmentMessenger setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        return this;
    }

    public String getIdType() {
        return idType;
    }

    public FragmentMessenger setIdType(String idType) {
        this.idType = idType;
        return this;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getNewCell() {
        return newCell;
    }

    public void setNewCell(String newCell) {
        this.newCell = newCell;
    }

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public void setInputEmail(String inputEmail) {
        this.inputEmail = inputEmail;
    }

    public String getMaskedEmail() {
        return maskedEmail;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getRegion() {
        return region;
    }

    public void setVerifyEmailTexts(String verifyEmailTexts) {
        this.verifyEmailTexts = verifyEmailTexts;
    }

    public boolean isVoiceSupported() {
        return voiceSupported;
    }

    public String getFaceResult() {
        return faceResult;
    }

    public void setFaceResult(String faceResult) {
        this.faceResult = faceResult;
    }

    public String getFaceToken() {
        return faceToken;
    }

    public void setThirdPartyBinding(boolean thirdPartyBinding) {
        this.thirdPartyBinding = thirdPartyBinding;
    }

    /** What a third-party sign-in handed on; none here, as no third party signs in. */
    public ThirdPartyData getThirdPartyData() {
        return thirdPartyData;
    }

    /**
     * Serializable so that a messenger holding it can still be serialized.
     */
    public static class ThirdPartyData implements Serializable {
        private String cell;

        public String getCell() {
            return cell;
        }
    }

    /** The hint of the id number field the server asks for; none handed on here. */
    public String getCertificationHint() {
        return null;
    }

    public void setPrompt(PromptPageData prompt) {
        this.prompt = prompt;
    }

    public List<String> getDeleteReasons() {
        return deleteReasons;
    }

    public void setDeleteReasons(List<String> deleteReasons) {
        this.deleteReasons = deleteReasons;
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

    /**
     * Serializable for the same reason as ThirdPartyData: it travels inside a serialized
     * messenger.
     */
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

    /** The text of a prompt step the server sent; without it the step shows its layout's defaults. */
    public PromptPageData getPromptPageData() {
        return prompt;
    }
}
