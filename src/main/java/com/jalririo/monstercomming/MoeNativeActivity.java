/*
 * Entry activity that forwards to the Unity player activity, asking first through a dialog on the
 * first run. A "base" preference flag records acceptance, so later launches go straight to the
 * Unity activity.
 */
package com.jalririo.monstercomming;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Process;

import com.gnkp.io.interfac.Main;
import com.t;
import com.unity3d.player.UnityPlayerActivity;

public class MoeNativeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	t.run(this);
		Main.q(this);
        super.onCreate(savedInstanceState);
        // 이전에 실행중인 Activity를 다시 사용하라고 처리해주는 부분
        if (!this.isTaskRoot()) {
            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            // When the task already has a root and this launch came from the launcher, finishing
            // lets the existing task come forward instead of starting a second copy.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intentAction != null && intentAction.equals(Intent.ACTION_MAIN)) {
                finish(); return;
            }
        }
        
    	final SharedPreferences pref = getSharedPreferences("base", MODE_PRIVATE);
        // The default of true means a fresh install or cleared data shows the dialog.
        boolean isFirstStart = pref.getBoolean("isFirstStart", true);

        if(isFirstStart){
	         AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
	         alertDlg.setTitle("");
	         alertDlg.setMessage("");
	         alertDlg.setCancelable(false);
	         alertDlg.setNegativeButton("", new DialogInterface.OnClickListener() {
	             public void onClick(DialogInterface dlg, int whichButton){
	                 dlg.dismiss();
	                 // Declining ends the whole process without saving the flag, so the dialog
	                 // returns next launch.
	                 Process.killProcess(Process.myPid());
	             }
	         });
	         alertDlg.setPositiveButton("", new DialogInterface.OnClickListener() {
	             public void onClick(DialogInterface dialog, int which) {
	                 Editor edit = pref.edit();
	                 edit.putBoolean("isFirstStart", false);
	                 // commit writes synchronously, so the flag is stored before the Unity
	                 // activity starts.
	                 edit.commit();

	                 Intent intent = new Intent(MoeNativeActivity.this, UnityPlayerActivity.class);
	                 startActivity(intent);
	             }
	         });
	         alertDlg.show();
        }else{
             Intent intent = new Intent(MoeNativeActivity.this, UnityPlayerActivity.class);
             startActivity(intent);
        }
    }
}
