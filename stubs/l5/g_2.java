package l5;

import ads.AdLoadRequest;

// Stands in for Google Mobile Ads' AdRequest under its obfuscated name (app-open ads); the same
// request as ads.AdLoadRequest.
public class g_2 extends AdLoadRequest {
    public g_2(j4.i_2 builder) {
        super(builder);
    }
}
