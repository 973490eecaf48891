/*
 * Binds CommentActivity's toolbar, list and input box from ids in its layout, and makes the send
 * button call Send. reset clears the three fields but leaves the send button's listener in place.
 */
package com.renvitia.vivacampaign.main.comment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.R;

public class CommentActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final CommentActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.list, "field 'mRecycler'");
    target.mRecycler = (SuperRecyclerView) view;
    view = finder.findRequiredView(source, R.id.edt, "field 'edt'");
    target.edt = (EditText) view;
    view = finder.findRequiredView(source, R.id.send_img_btn, "method 'Send'");
    // The button is not kept in a field. DebouncingOnClickListener briefly ignores repeat taps
    // after one is handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
       public void doClick(
         View view) {
          target.Send();
        }
      });
  }

  public static void reset(CommentActivity target) {
    target.toolbar = null;
    target.mRecycler = null;
    target.edt = null;
  }
}
