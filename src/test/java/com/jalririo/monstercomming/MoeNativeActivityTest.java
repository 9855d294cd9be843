/*
 * Robolectric tests of how MoeNativeActivity behaves at launch. launch builds it from a launcher
 * intent with a chosen task-root flag, and the tests then check the alert dialog, the next started
 * activity and the process state. A first root launch shows a dialog that can't be cancelled;
 * accepting opens UnityPlayerActivity, and a later launch opens it without a new dialog. Declining
 * kills the process. A non-root launch finishes at once.
 */
package com.jalririo.monstercomming;

import static android.content.DialogInterface.*;
import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import static org.robolectric.shadows.ShadowAlertDialog.*;

import android.content.Intent;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MoeNativeActivityTest {
    MoeNativeActivity launch(boolean root) {
        var c = Robolectric.buildActivity(MoeNativeActivity.class, new Intent(ACTION_MAIN).addCategory(CATEGORY_LAUNCHER));
        // Set before create(), so the flag is already in place when onCreate runs.
        shadowOf(c.get()).setIsTaskRoot(root);
        return c.create().get();
    }

    boolean opened(MoeNativeActivity a) {
        // filterEquals compares the component and other intent fields but not extras. If no
        // activity was started, the result is false.
        return new Intent(a, UnityPlayerActivity.class).filterEquals(shadowOf(a).getNextStartedActivity());
    }

    void click(int which) {
        getLatestAlertDialog().getButton(which).performClick();
        // Runs the work the click posted to the main looper before the test asserts anything.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstStartAsksOnceThenOpensPlayer() {
        var a = launch(true);
        var d = getLatestAlertDialog();
        assertFalse(shadowOf(d).isCancelable());
        assertFalse(opened(a));
        click(BUTTON_POSITIVE);
        assertTrue(opened(a));
        assertTrue(opened(launch(true)));
        // The latest dialog is still the first one, so the second launch showed no new dialog.
        assertSame(d, getLatestAlertDialog());
    }

    @Test
    public void declineQuits() {
        launch(true);
        click(BUTTON_NEGATIVE);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void launcherTapReturnsToRunningTask() {
        assertTrue(launch(false).isFinishing());
        assertNull(getLatestAlertDialog());
    }
}
