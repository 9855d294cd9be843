// Stand-in: an outside start hook.
package com;

public class t {
    public static void run(android.app.Activity activity) {
    }
}
