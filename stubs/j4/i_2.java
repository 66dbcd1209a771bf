package j4;

import adrequests.RequestOptions;

// Stands in for Google Mobile Ads' AdRequest.Builder under its obfuscated name (app-open ads); the
// same builder as adrequests.RequestOptions.
public class i_2 extends RequestOptions {
    public i_2(int kind) {
        super(kind);
    }
}
