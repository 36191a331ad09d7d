// Stand-in for Volley's image listener under its shrunk name (ImageLoader.ImageListener).
package com.a.a.a;

import com.a.a.ab;

public interface u {
    void ˋי(t response, boolean isImmediate);

    void ˋי(ab error);
}
