package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

// Stands in for AndroidX PagerAdapter: supplies a ViewPager's pages. The pager calls startUpdate,
// instantiateItem/destroyItem for the pages it keeps, setPrimaryItem for the one shown and
// finishUpdate; notifyDataSetChanged makes it ask getItemPosition again (-2: make the page anew).
public abstract class PagerAdapter {

    final ArrayList<ViewPager> pagers = new ArrayList<>();

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public Object instantiateItem(ViewGroup container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    public void destroyItem(ViewGroup container, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    public void startUpdate(ViewGroup container) {
    }

    public void setPrimaryItem(Object object) {
    }

    public void finishUpdate() {
    }

    public void saveState() {
    }

    public void restoreState() {
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** -1: the page stays where it is; -2: it is gone and is made anew. */
    public int getItemPosition() {
        return -1;
    }

    public void notifyDataSetChanged() {
        for (ViewPager pager : new ArrayList<>(pagers)) {
            pager.dataSetChanged();
        }
    }

    public void register(ViewPager pager) {
        pagers.add(pager);
    }

    public void unregister(ViewPager pager) {
        pagers.remove(pager);
    }
}
