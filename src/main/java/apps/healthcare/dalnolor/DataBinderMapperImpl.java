/*
 * Maps an inflated layout's root view to its generated binding object, chosen by layout resource
 * id, and supplies one further mapper. The static table turns each of seven layout resource ids
 * into a case number from 1 to 7. b looks up that number, checks the view's tag against the
 * expected layout tag, and only then constructs the matching binding.
 */
package apps.healthcare.dalnolor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.a_2;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.ActivityCommunityBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.AnswerItemBinding;
import app.databinding.AppItemBinding;
import app.databinding.ArticleItemBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.QuestionItemBinding;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Keys are layout resource ids and values are case numbers 1 to 7; the initial capacity of 7
   * matches the seven entries.
   */
  public static final SparseIntArray layoutIds;

  static {
    final SparseIntArray sparseIntArray = layoutIds = new SparseIntArray(7);
    sparseIntArray.put(R.layout.activity_community, 1);
    sparseIntArray.put(R.layout.activity_main, 2);
    sparseIntArray.put(R.layout.activity_question, 3);
    sparseIntArray.put(R.layout.list_item_answer, 4);
    sparseIntArray.put(R.layout.list_item_app, 5);
    sparseIntArray.put(R.layout.list_item_home_article, 6);
    sparseIntArray.put(R.layout.list_item_question, 7);
  }

  /**
   * Returns a new one-element list holding the androidx base adapters DataBinderMapperImpl.
   */
  @Override
  public final List<a_2> a() {
    final ArrayList<a_2> arrayList = new ArrayList<>(1);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return arrayList;
  }

  @Override
  public final ViewDataBinding b(final View view, final int n) {
    // SparseIntArray.get returns 0 for a missing key, so an id not in the table makes the method
    // return null. For example, n = R.layout.list_item_app gives 5, and the view must then carry
    // the tag "layout/list_item_app_0"; any other tag throws an IllegalArgumentException that
    // names the received tag.
    final int layoutId = layoutIds.get(n);
    if (layoutId <= 0) {
      return null;
    }

    // A null tag throws before any case is tried, while a non-null tag that doesn't match throws
    // inside the chosen case.
    Object tag = view.getTag();
    if (tag == null)
      throw new RuntimeException("view must have a tag");

    switch (layoutId) {
      default:
        return null;
      case 6: {
        if ("layout/list_item_home_article_0".equals(tag)) {
          return new ArticleItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for list_item_home_article is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/list_item_app_0".equals(tag)) {
          return new AppItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for list_item_app is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/list_item_answer_0".equals(tag)) {
          return new AnswerItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for list_item_answer is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_question_0".equals(tag)) {
          return new HomeBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/list_item_question_0".equals(tag)) {
          return new QuestionItemBinding(view);
        }
        throw new IllegalArgumentException("The tag for list_item_question is invalid. Received: " + tag);
      }
      // Case 1 leaves the switch, so activity_community is handled by the tag check that follows
      // it.
      case 1:
        break;
    }
    if ("layout/activity_community_0".equals(tag)) {
      return new ActivityCommunityBinding(view);
    }
    throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
  }
}
