// Stand-in for Volley's error under its shrunk name (com.android.volley.VolleyError).
package com.a.a;

import com.android.volley.VolleyError;

public class ab extends VolleyError {
    public ab(Throwable cause) {
        super(cause);
    }
}
