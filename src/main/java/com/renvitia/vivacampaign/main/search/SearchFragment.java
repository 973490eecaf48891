/*
 * Shows a full-screen, untitled, transparent dialog where typing into the search field sends a
 * search request and fills the list with the reply. onCreateView inflates and binds the views.
 * onActivityCreated then sets up the list, the text watcher and the tap on the field's right
 * drawable, and onResume focuses the field and opens the keyboard after a delay. Each text change
 * of four or more characters calls servicaCall. Its callbacks drop a reply that comes after
 * onDestroyView has cleared the bound views, or that is for a text no longer in the field.
 */
package com.renvitia.vivacampaign.main.search;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.malinskiy.superrecyclerview.OnMoreListener;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.renvitia.vivacampaign.AppController;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.utills.Util;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Registered as the list's load-more listener, but onMoreAsked is empty, so no further page is
 * ever requested.
 */
public class SearchFragment extends DialogFragment implements OnMoreListener {
    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;
    private RecyclerView.LayoutManager mLayoutManager;
    @InjectView(R.id.search_edt)
    EditText searchEdt;
    protected String TAG = SearchFragment.class.getSimpleName();

	public static SearchFragment newInstance() {
		return new SearchFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the dialog attaches the returned view itself; binding here
		// makes mRecycler and searchEdt usable from onActivityCreated on.
		View mView = inflater.inflate(R.layout.fragment_search, container,
				false);
        ButterKnife.inject(this, mView);
		return mView;
	}


    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A window feature must be requested before the dialog's content is set, which is why the
        // title is removed here and not in onStart.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null){
            // MATCH_PARENT on both axes plus a transparent background lets the layout fill the
            // screen instead of sitting in the default dialog box.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        getDialog().getWindow().setWindowAnimations(R.style.dialog_animation_top_bottom);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // set_Recycle touches the bound views, so it can only run after onCreateView has injected
        // them.
        set_Recycle();

        searchEdt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                boolean flag = false;
                // Only the finger lift is judged, so a tap counts once. It counts as a drawable
                // tap when x is within the drawable's width of the field's right edge (right 1000,
                // icon 60 gives x >= 940). Returning true consumes it, and other touches fall
                // through to the EditText.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // index 2 is the right compound drawable
                    if (event.getRawX() >= (searchEdt.getRight() - searchEdt.getCompoundDrawables()[2].getBounds().width())) {

                        // your action for drawable click event
                        Util.toast(getActivity(),getString(R.string.searching));

                        flag = true;
                    }
                }
                return flag;
            }
        });
    }


    private void set_Recycle() {
        // A LinearLayoutManager with its default vertical orientation gives a single-column result
        // list.
        mLayoutManager =new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(mLayoutManager);
        // Hooks this fragment to the list's load-more calls, which land in the empty onMoreAsked.
        mRecycler.setupMoreListener(this, 1);

        searchEdt.addTextChangedListener(searchTextWatcher);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Focus is taken at once, but the keyboard is requested 200 ms later through a posted
        // runnable, giving the dialog window time to appear first.
        searchEdt.requestFocus();
        searchEdt.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog may have been closed within the delay.
                if (getActivity() == null) {
                    return;
                }
                InputMethodManager keyboard = (InputMethodManager)
                        getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.showSoftInput(searchEdt, 0);
            }
        }, 200);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mRecycler and searchEdt; pending search callbacks test mRecycler to tell that the
        // view is gone.
        ButterKnife.reset(this);
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {


    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Searches start at four characters, e.g. "abcd", and every later keystroke fires a
            // new request; a reply for an earlier text is dropped when it comes.
            if (s.length() > 3) {
                // The length test counts untrimmed text but the query is trimmed, so "ab  " passes
                // and sends "ab". The same trim is applied when the reply is compared.
                servicaCall(searchEdt.getText().toString().trim());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void servicaCall(final String query) {
        AppController.getApi().search(query, new Callback<SearchApi>() {
            @Override
            public void success(final SearchApi searchApi, Response response) {
                // The dialog is gone if the user closed it before the reply came, and a reply for
                // an earlier text would replace the results of the text now in the field.
                if (mRecycler == null || !query.equals(searchEdt.getText().toString().trim())) {
                    return;
                }
                // An error flag shows a status toast. Otherwise the list is replaced on the UI
                // thread with a new SearchAdapter, and a reply with no search list keeps the
                // current results.
                if (!searchApi.isError()) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (searchApi.getSearch() != null) {
                                SearchAdapter mAdapter = new SearchAdapter(getActivity(), searchApi.getSearch());
                                mRecycler.setAdapter(mAdapter);
                            }
                        }
                    });
                } else {
                    Util.toast(getActivity(), getString(R.string.status_error));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (mRecycler == null) {
                    return;
                }
                // A network failure only toasts; the list keeps whatever results it had.
                Util.toast(getActivity(), getString(R.string.network_error));
            }
        });
    }
}
