package t5;

import android.os.Bundle;

// Stands in for the ads SDK's AdRequestParcel (obfuscated t5.j3): c the network extras, G the request
// info, L the content URL.
public class j3_2 {
    public Bundle c;
    public p0_2 G;
    public String L;
}
