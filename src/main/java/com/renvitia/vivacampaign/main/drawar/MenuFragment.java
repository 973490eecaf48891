/*
 * Builds the navigation drawer list from the login response stored in default SharedPreferences
 * and shows it in a SuperRecyclerView. onCreateView inflates the layout, binds the views and
 * caches the preferences. onActivityCreated then needs those preferences when it calls getData to
 * build the rows for Menu_Adapter. The rows follow a fixed order of header, section titles, items
 * and see-all markers, and Logout wipes the stored preferences and returns to LoginActivity.
 */
package com.renvitia.vivacampaign.main.drawar;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.renvitia.vivacampaign.LoginActivity;
import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.drawar.holder.Menu_Adapter;
import com.renvitia.vivacampaign.service.callBack.Login;
import com.renvitia.vivacampaign.utills.Util;

import java.util.ArrayList;
import java.util.List;

public class MenuFragment extends Fragment {


    @InjectView(R.id.list)
    SuperRecyclerView mRecycler;
    /**
     * Set in onCreateView; getData and Logout both read it, so neither may run before the view is
     * created.
     */
    private SharedPreferences sharedPreferences;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_menu, container, false);
        ButterKnife.inject(this, view);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentPagerItem.getPosition(getArguments());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getData runs here, after onCreateView has already set sharedPreferences and bound
        // mRecycler.
        Menu_Adapter mAdapter = new Menu_Adapter(this, getActivity(), getData());
        LinearLayoutManager mLayoutManager;

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecycler.setLayoutManager(mLayoutManager);
        mRecycler.setAdapter(mAdapter);
    }

    /**
     * Parses the saved login JSON into Login and flattens it into rows: one HEADER first, then for
     * each section a SECTION title, its items and, except for settings, a SEEALL marker carrying
     * that section's ItemType. Page and group rows come one per entry in the user's lists,
     * followed by two fixed action rows. With two pages, for example, the Pages block is 1 section
     * + 2 pages + 2 actions + 1 see-all = 6 rows.
     */
    public ArrayList<DrawarItem> getData() {
        Gson gson = new Gson();
        // Reads the JSON saved under the key given by the login_api string resource.
        String jsons = sharedPreferences.getString(getString(R.string.login_api), "");
        Login obj = gson.fromJson(jsons, Login.class);
        ArrayList<DrawarItem> data = new ArrayList<>();

        /*** Profile ***/
        data.add(new DrawarItem(obj.getUser_details().getUser_id(), DrawarItem.Type.HEADER, obj.getUser_details().getUser_fname().concat(" ").concat(obj.getUser_details().getUser_lname()), Uri.parse(obj.getUser_details().getUser_image() == null ? ""
                : obj.getUser_details().getUser_image().getThumbnail())));
        /*** Political ***/

        data.add(new DrawarItem(getString(R.string.Political)));

        /*** Precident ***/

        data.add(new DrawarItem(1, DrawarItem.ItemType.POLITICAL, getString(R.string.Precident), Uri.parse(getString(R.string.fake_image)), false));
        data.add(new DrawarItem(2, DrawarItem.ItemType.POLITICAL, getString(R.string.Member_of_arliament), Uri.parse(getString(R.string.fake_image)), false));
        data.add(new DrawarItem(3, DrawarItem.ItemType.POLITICAL, getString(R.string.Councilar), Uri.parse(getString(R.string.fake_image)), false));
        data.add(new DrawarItem(4, DrawarItem.ItemType.POLITICAL, getString(R.string.Mayor), Uri.parse(getString(R.string.fake_image)), false));
        // Closes the political block with a see-all row whose only data is the POLITICAL item
        // type.
        data.add(new DrawarItem(DrawarItem.ItemType.POLITICAL));

        /**** Pages ***/
        data.add(new DrawarItem(getString(R.string.Pages)));

        /*** All Pages Details ***/

        List<Login.UserPageEntity> user_page = obj.getUser_page();
        // Each saved page becomes an ITEM row; a page with no image yields Uri.parse of an empty
        // string instead of a thumbnail.
        for (int i = 0; i < user_page.size(); i++)
        {
            Login.UserPageEntity model = user_page.get(i);
            data.add(new DrawarItem(model.getPage_id(), DrawarItem.ItemType.PAGES, model.getPage_name(), Uri.parse(model.getPage_image() == null ? ""
                    : model.getPage_image().getThumbnail()), false));
        }
        // Fixed action rows use ids 0 and 1 and a local drawable, with mDrawable set to true to
        // mark that.
        data.add(new DrawarItem(0, DrawarItem.ItemType.PAGES, getString(R.string.Create_Page), Util.getDrawable(R.drawable.ic_create_add), true));
        data.add(new DrawarItem(1, DrawarItem.ItemType.PAGES, getString(R.string.Like_Page), Util.getDrawable(R.drawable.ic_like_page), true));
        data.add(new DrawarItem(DrawarItem.ItemType.PAGES));

        /*** GROUP **/
        data.add(new DrawarItem(getString(R.string.Group)));
        List<Login.UserGroupEntity> user_group = obj.getUser_group();

        // Same pattern as the pages loop, using the group id, name and thumbnail.
        for (int i = 0; i < user_group.size(); i++)
        {
            Login.UserGroupEntity model = user_group.get(i);
            data.add(new DrawarItem(model.getGroup_id(), DrawarItem.ItemType.GRUOP, model.getGroup_name(), Uri.parse(model.getGroup_image() == null ? ""
                    : model.getGroup_image().getThumbnail()), false));
        }
        data.add(new DrawarItem(0, DrawarItem.ItemType.GRUOP, getString(R.string.create_group), Util.getDrawable(R.drawable.ic_create_add), true));
        data.add(new DrawarItem(1, DrawarItem.ItemType.GRUOP, getString(R.string.Join_Group), Util.getDrawable(R.drawable.ic_join_group), true));

        data.add(new DrawarItem(DrawarItem.ItemType.GRUOP));

        //Settings And Help
        data.add(new DrawarItem(getString(R.string.setting_and_help)));
        // The settings block ends without a see-all row, and each of its rows carries id 0.
        data.add(new DrawarItem(0, DrawarItem.ItemType.SETTING, getString(R.string.Setting), Util.getDrawable(R.drawable.ic_setting), true));
        data.add(new DrawarItem(0, DrawarItem.ItemType.SETTING, getString(R.string.Help_center), Util.getDrawable(R.drawable.ic_help), true));
        data.add(new DrawarItem(0, DrawarItem.ItemType.SETTING, getString(R.string.About_us), Util.getDrawable(R.drawable.ic_info), true));
        data.add(new DrawarItem(0, DrawarItem.ItemType.SETTING, getString(R.string.Logout), Util.getDrawable(R.drawable.ic_logout), true));
        return data;
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Clears the bound recycler reference when the fragment's view goes away.
        ButterKnife.reset(this);
    }

    /**
     * Clears every stored preference, including the saved login JSON. It then starts LoginActivity
     * in a fresh task so the back stack no longer holds this screen, with the transition animation
     * turned off.
     */
    public void Logout() {
        sharedPreferences.edit().clear().apply();
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        getActivity().overridePendingTransition(0, 0);
    }



}
