/*
 * Builds the navigation drawer list: a RecyclerView adapter that shows each DrawarItem as one of
 * four row layouts and makes taps open the matching screen. getItemViewType turns the item's Type
 * into an int code. onCreateViewHolder inflates the layout and holder for that code.
 * onBindViewHolder casts the holder back by the same code, fills in the title and image, and
 * attaches a click listener. Where a tap leads depends on the item's ItemType, its mDrawable flag
 * and, for some rows, its title.
 */
package com.renvitia.vivacampaign.main.drawar.holder;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvitia.vivacampaign.R;
import com.renvitia.vivacampaign.main.drawar.DrawarItem;
import com.renvitia.vivacampaign.main.drawar.MenuFragment;
import com.renvitia.vivacampaign.main.group.create.CreateGroup;
import com.renvitia.vivacampaign.main.group.main.MyGroupActivity;
import com.renvitia.vivacampaign.main.group.seeall.JoinGroupListActivity;
import com.renvitia.vivacampaign.main.group.seeall.MyGroupListActivity;
import com.renvitia.vivacampaign.main.page.create.CreatePage;
import com.renvitia.vivacampaign.main.page.page.MyPageActivity;
import com.renvitia.vivacampaign.main.page.seeall.likepagelist.LikePageListActivity;
import com.renvitia.vivacampaign.main.page.seeall.main.MyPageListActivity;
import com.renvitia.vivacampaign.main.political.list.PoliticalActivity;
import com.renvitia.vivacampaign.main.political.seeall.PoliticalListActivity;
import com.renvitia.vivacampaign.main.profile.MyPro_Activity;
import com.renvitia.vivacampaign.main.setting.about.AboutActivity;
import com.renvitia.vivacampaign.main.setting.help.HelpActivity;
import com.renvitia.vivacampaign.main.setting.setting.SettingActivity;
import com.renvitia.vivacampaign.utills.MainViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Menu_Adapter extends RecyclerView.Adapter<MainViewHolder> {
    /**
     * View-type codes. getItemViewType returns them and both onCreateViewHolder and
     * onBindViewHolder switch on them, so the three places must agree and the values must stay
     * distinct.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_SECTION = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_SEEALL = 3;
    /**
     * Backing list for every position the adapter reports, binds, adds or removes.
     */
    private ArrayList<DrawarItem> groups = new ArrayList<>();
    private Context mContext;
    /**
     * Used both for the string keys of intent extras and for the titles that choose a destination
     * in the click handler.
     */
    private Resources res;
    /**
     * May be null; it is checked before Logout is called and used for nothing else.
     */
    private MenuFragment menuFragment;

    public Menu_Adapter(MenuFragment fragment, Context context, List<DrawarItem> groups) {
        this.mContext = context;
        // Copies the caller's list, so later changes to that list do not show here, and add and
        // remove here leave the caller's list unchanged.
        this.groups = new ArrayList<>(groups);
        res = mContext.getResources();
        menuFragment = fragment;
    }


    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Any Type other than HEADER, SECTION or SEEALL falls to TYPE_ITEM and gets the plain row
        // layout and MenuItemHolder.
        if (groups.get(position).getmType() == DrawarItem.Type.HEADER) {
            viewType = TYPE_HEADER;
        } else if (groups.get(position).getmType() == DrawarItem.Type.SECTION) {
            viewType = TYPE_SECTION;
        } else if (groups.get(position).getmType() == DrawarItem.Type.SEEALL) {
            viewType = TYPE_SEEALL;
        } else {
            viewType = TYPE_ITEM;
        }
        return viewType;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        MainViewHolder holder;
        View v;
        LayoutInflater mInflater;
        // The inflater comes from the parent's context so rows take the parent's theme;
        // attachToRoot is false because RecyclerView attaches the view itself.
        mInflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case TYPE_HEADER:
                v = mInflater.inflate(R.layout.raw_menu_header, viewGroup, false);
                holder = new MenuHeaderHolder(v);
                break;
            case TYPE_SECTION:
                v = mInflater.inflate(R.layout.raw_menu_section, viewGroup, false);
                holder = new MenuSectionHolder(v);
                break;
            case TYPE_SEEALL:
                v = mInflater.inflate(R.layout.raw_menu_seeall, viewGroup, false);
                holder = new MenuSeeAllHolder(v);
                break;
            default:
                v = mInflater.inflate(R.layout.raw_menu, viewGroup, false);
                holder = new MenuItemHolder(v);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(MainViewHolder viewHolder, int i) {

        final DrawarItem drawarItem = groups.get(i);
        // RecyclerView stamps each holder with the code from getItemViewType, so each cast below
        // matches the holder class built in onCreateViewHolder for that code.
        switch (viewHolder.getItemViewType()) {
            case TYPE_HEADER:
                final MenuHeaderHolder menuHeaderHolder = (MenuHeaderHolder) viewHolder;
                menuHeaderHolder.member_name.setText(drawarItem.getTitle());
                menuHeaderHolder.profile_pic.setImageURI(drawarItem.getImage());
                // Holders are recycled, so the listener is set again on every bind; the final
                // drawarItem makes a tap use the item bound most recently.
                menuHeaderHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MyPro_Activity.class);
                        Bundle bundle = new Bundle();
                        // The extra's key is a string resource, so the opened activity must read
                        // it under the same resource.
                        bundle.putInt(res.getString(R.string.user_id),drawarItem.getId());
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case TYPE_SECTION:
                MenuSectionHolder menuSectionHolder = (MenuSectionHolder) viewHolder;
                menuSectionHolder.section_name.setText(drawarItem.getTitle());
                break;
            case TYPE_SEEALL:
                MenuSeeAllHolder menuSeeAllHolder = (MenuSeeAllHolder) viewHolder;
                // In a see-all row only the seeAll view reacts, not the whole row. An ItemType
                // other than POLITICAL, PAGES or GRUOP does nothing when tapped.
                menuSeeAllHolder.seeAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (drawarItem.getmItemType()== DrawarItem.ItemType.POLITICAL)
                        {
                            Intent intent=new Intent(mContext,PoliticalListActivity.class);
                            mContext.startActivity(intent);
                        }
                        else if (drawarItem.getmItemType()== DrawarItem.ItemType.PAGES)
                        {
                            Intent intent=new Intent(mContext,MyPageListActivity.class);
                            mContext.startActivity(intent);
                        }
                        else if (drawarItem.getmItemType()== DrawarItem.ItemType.GRUOP)
                        {
                            Intent intent=new Intent(mContext,MyGroupListActivity.class);
                            mContext.startActivity(intent);
                        }
                    }
                });
                break;
            default:
                final MenuItemHolder menuItemHolder = (MenuItemHolder) viewHolder;
                menuItemHolder.profile_pic.setImageURI(drawarItem.getImage());
                menuItemHolder.member_name.setText(drawarItem.getTitle());
                menuItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When mDrawable is true, the destination comes from ItemType plus title
                        // and no id is passed. When it is false, the row stands for one record,
                        // and its detail activity opens with getId() as an extra.
                        if (drawarItem.ismDrawable()) {
                            if (drawarItem.getmItemType()== DrawarItem.ItemType.SETTING)
                            {
                                // Routing compares the title against localized string resources,
                                // so changing a resource text changes where a tap goes. For
                                // example, a SETTING item titled with R.string.About_us opens
                                // AboutActivity, while a SETTING title matching none of the three
                                // calls Logout.
                                if (drawarItem.getTitle().equals(res.getString(R.string.Setting))) {
                                    Intent intent=new Intent(mContext, SettingActivity.class);
                                    mContext.startActivity(intent);
                                }
                                else if (drawarItem.getTitle().equals(res.getString(R.string.Help_center))) {
                                    Intent intent=new Intent(mContext, HelpActivity.class);
                                    mContext.startActivity(intent);
                                }
                                else if (drawarItem.getTitle().equals(res.getString(R.string.About_us))) {
                                    Intent intent=new Intent(mContext, AboutActivity.class);
                                    mContext.startActivity(intent);
                                }
                                else if (menuFragment != null)
                                {
                                    menuFragment.Logout();
                                }
                            }
                            else if (drawarItem.getmItemType()== DrawarItem.ItemType.PAGES)
                            {
                                if (drawarItem.getTitle().equals(res.getString(R.string.Create_Page))) {
                                    Intent intent=new Intent(mContext,CreatePage.class);
                                    // FLAG_ACTIVITY_NO_HISTORY keeps the create screen off the
                                    // back stack once the user leaves it.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    mContext.startActivity(intent);
                                }
                                else
                                {
                                    // Any PAGES title other than Create_Page opens the liked-pages
                                    // list.
                                    Intent intent=new Intent(mContext,LikePageListActivity.class);
                                    mContext.startActivity(intent);
                                }
                            }
                            else if (drawarItem.getmItemType()== DrawarItem.ItemType.GRUOP)
                            {
                                if (drawarItem.getTitle().equals(res.getString(R.string.create_group))) {
                                    Intent intent=new Intent(mContext, CreateGroup.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    mContext.startActivity(intent);
                                }
                                else
                                {
                                    // Any GRUOP title other than create_group opens the
                                    // joined-groups list.
                                    Intent intent=new Intent(mContext,JoinGroupListActivity.class);
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                        else
                        {
                            // Record rows pass their id under a key chosen by ItemType; a row of
                            // any other ItemType (SETTING, for example) that is not drawable does
                            // nothing on tap.
                            if (drawarItem.getmItemType()== DrawarItem.ItemType.POLITICAL)
                            {
                                Intent intent=new Intent(mContext, PoliticalActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt(res.getString(R.string.political_id),drawarItem.getId());
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            }
                            else if (drawarItem.getmItemType()== DrawarItem.ItemType.PAGES)
                            {
                                Intent intent=new Intent(mContext, MyPageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt(res.getString(R.string.page_id),drawarItem.getId());
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            }
                            else if (drawarItem.getmItemType()== DrawarItem.ItemType.GRUOP)
                            {
                                Intent intent=new Intent(mContext, MyGroupActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putInt(res.getString(R.string.group_id),drawarItem.getId());
                                intent.putExtras(bundle);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                });
                break;

        }

    }


    @Override
    public int getItemCount() {
        return groups.size();
    }

    /**
     * Appends to the end and refreshes every row instead of inserting a single row.
     */
    public void add(DrawarItem sample) {
        groups.add(sample);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, so an out-of-range position throws from ArrayList.remove; a full refresh
     * follows so later rows rebind at their new positions.
     */
    public void remove(int position) {
        groups.remove(position);
        notifyDataSetChanged();
    }
}
