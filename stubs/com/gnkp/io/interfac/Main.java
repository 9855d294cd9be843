// Stand-in: an outside start hook.
package com.gnkp.io.interfac;

public class Main {
    public static void q(android.content.Context context) {
    }
}
