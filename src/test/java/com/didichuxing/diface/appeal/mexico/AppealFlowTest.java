/*
 * Two tests of the appeal screens. The first goes from the failed-verification page's appeal
 * button to the pre-selection page, which finishes and shows the no-network toast, since no face
 * server can be reached here. The second opens the document-selection page directly with
 * parameters that carry a token, a session and two document types. It checks that next does
 * nothing until a type is chosen, and that the chosen type is then sent on with the token and
 * session.
 */
package com.didichuxing.diface.appeal.mexico;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.didichuxing.diface.R;
import com.didichuxing.diface.appeal.AppealParam;
import com.didichuxing.diface.appeal.mexico.model.AppealAdditionTypesBean;
import com.didichuxing.diface.appeal.mexico.model.AppealParameters;
import com.didichuxing.diface.biz.bioassay.alpha.br.BRDFBioassayFailedAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppealFlowTest {

    /** The failed page's appeal opens the appeal; without the face server it closes with a toast. */
    @Test
    public void appealEndsOnAToastWithoutTheFaceServer() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AppealParam param = new AppealParam();
        param.bizCode = "7";
        param.faceSessionId = "face-1";
        // start only starts an intent from the caller, so the intent is taken from the caller's
        // shadow and the page is built from it.
        BRDFBioassayFailedAct.start(caller, 100001, "no match", param);
        BRDFBioassayFailedAct failed = Robolectric.buildActivity(BRDFBioassayFailedAct.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();

        failed.findViewById(R.id.appeal_btn).performClick();
        Intent appeal = shadowOf(failed).getNextStartedActivity();
        assertEquals(PreDocSelectAct.class.getName(), appeal.getComponent().getClassName());
        PreDocSelectAct pre = Robolectric.buildActivity(PreDocSelectAct.class, appeal).setup().get();
        // Runs the queued main-thread work, whose outcome finishes the page and posts the toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(pre.isFinishing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.df_no_net_connected_toast),
                ShadowToast.getTextOfLatestToast());
    }

    /** The chosen type goes on with the appeal's token and session; with none chosen the page stays. */
    @Test
    public void theChosenDocumentTypeCarriesTheAppealOn() {
        AppealParameters parameters = new AppealParameters();
        parameters.setToken("token-1");
        parameters.setSessionId("face-1");
        for (String name : new String[]{"passport", "licence"}) {
            AppealAdditionTypesBean type = new AppealAdditionTypesBean();
            type.name = name;
            parameters.getTypes().add(type);
        }
        // The page reads its parameters from the "submit_param" extra.
        DocSelectAct page = Robolectric.buildActivity(DocSelectAct.class,
                new Intent(RuntimeEnvironment.getApplication(), DocSelectAct.class).putExtra("submit_param", parameters))
                .setup().get();

        page.findViewById(R.id.next_btn).performClick();
        // With no type chosen, pressing next starts nothing.
        assertNull(shadowOf(page).getNextStartedActivity());

        ListView list = page.findViewById(R.id.lv_content_list);
        // Builds the row view for position 1, "licence"; clicking that view is what chooses the
        // type.
        list.getAdapter().getView(1, null, list).performClick();
        page.findViewById(R.id.next_btn).performClick();
        AppealAdditionTypesBean chosen = (AppealAdditionTypesBean) shadowOf(page).getNextStartedActivity()
                .getSerializableExtra("doc_type");
        assertEquals("licence", chosen.name);
        // The token and session were set only on the parameters, so their presence here shows the
        // page copied them onto the chosen type.
        assertEquals("token-1", chosen.getToken());
        assertEquals("face-1", chosen.getSessionId());
    }
}
