package pages;

import pager.PageAdapterBase;

// Stands in for AndroidX PagerAdapter under the name the calendar's month adapter uses: the same
// adapter as pager.PageAdapterBase.
public abstract class PagesAdapter extends PageAdapterBase {
}
