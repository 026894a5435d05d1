/*
 * RecyclerView adapter for level selection. Each level is shown either as an open card or as a
 * locked card. The choice is made per position by comparing the adapter's stars count with the
 * stars the level needs. Open cards show the name, a three-star rating, an image and a click
 * handler. Locked cards show the stars required and an image. setStarsCount only stores the value,
 * so callers must set it before the list binds, and ask for a refresh after changing it.
 */
package com.syraren.anime_op_test.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syraren.anime_op_test.AnimationHelper;
import com.syraren.anime_op_test.R;
import com.syraren.anime_op_test.data.entities.LVL;
import com.syraren.anime_op_test.databinding.ItemLvlLockedBinding;
import com.syraren.anime_op_test.databinding.ItemLvlOpenBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class LvlSelectorAdapter extends RecyclerView.Adapter<LvlSelectorAdapter.LevelViewHolder> {
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Optional listener; while it is null, clicks on open levels do nothing and play no pulse
     * animation.
     */
    private OnItemClickListener onItemClickListener;

    private List<LVL> lvlList;
    private Context context;

    /**
     * View type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final int ITEM_TYPE_LVL_OPEN = 0;
    private final int ITEM_TYPE_LVL_LOCKED = 1;

    public LvlSelectorAdapter(Context context, List<LVL> lvlList) {
        this.context = context;
        this.lvlList = lvlList;
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the binding for the chosen layout is stored in the holder; the other binding field
        // stays null.
        if (viewType == ITEM_TYPE_LVL_OPEN) {
            ItemLvlOpenBinding lvlOpenBinding = ItemLvlOpenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LevelViewHolder(lvlOpenBinding);
        } else {
            ItemLvlLockedBinding lvlLockedBinding = ItemLvlLockedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LevelViewHolder(lvlLockedBinding);
        }
    }

    @Override
    public void onBindViewHolder(LevelViewHolder holder, final int position) {
        // Binding reads the view type again through the same rule, so the non-null binding field
        // is the one used. If starsCount changes between creation and binding without a refresh,
        // the two can disagree.
        int itemViewType = getItemViewType(position);
        if (itemViewType == ITEM_TYPE_LVL_OPEN)
            updateUiItemLvlOpen(holder,position);
        else
            updateUiItemLvlLocked(holder,position);
    }

    @Override
    public int getItemCount() {
        return lvlList.size();
    }

    /**
     * Exactly one of the two binding fields is set, depending on which constructor built the
     * holder.
     */
    static public class LevelViewHolder extends RecyclerView.ViewHolder {
        ItemLvlOpenBinding lvlOpenBinding;
        ItemLvlLockedBinding lvlLockedBinding;

        public LevelViewHolder(ItemLvlOpenBinding lvlOpenBinding) {
            super(lvlOpenBinding.getRoot());
            this.lvlOpenBinding = lvlOpenBinding;
        }

        public LevelViewHolder(ItemLvlLockedBinding lvlLockedBinding) {
            super(lvlLockedBinding.getRoot());
            this.lvlLockedBinding = lvlLockedBinding;
        }
    }

    private void updateUiItemLvlOpen(LevelViewHolder viewHolder, int position) {
        final LVL lvl = lvlList.get(position);

        viewHolder.lvlOpenBinding.itemLvlName.setText(lvl.getName());

        // Each star gets either the filled or the gray image, so a recycled view never keeps a
        // stale star. For example, 2 collected stars light star1 and star2 and leave star3 gray; 0
        // or a negative count leaves all three gray.
        final int countOfCollectedStars = lvl.getStarsCollected();

        if (countOfCollectedStars >= 1) {
            viewHolder.lvlOpenBinding.rating.star1.setImageResource(R.drawable.ic_star);
        } else {
            viewHolder.lvlOpenBinding.rating.star1.setImageResource(R.drawable.ic_star_gray);
        }
        if (countOfCollectedStars >= 2) {
            viewHolder.lvlOpenBinding.rating.star2.setImageResource(R.drawable.ic_star);
        } else {
            viewHolder.lvlOpenBinding.rating.star2.setImageResource(R.drawable.ic_star_gray);
        }

        if (countOfCollectedStars >= 3) {
            viewHolder.lvlOpenBinding.rating.star3.setImageResource(R.drawable.ic_star);
        } else {
            viewHolder.lvlOpenBinding.rating.star3.setImageResource(R.drawable.ic_star_gray);
        }

        // Glide shows default_card_bg while the image loads and again if loading fails.
        Glide.with(context)
                .load(lvl.getImgURL())
                .placeholder(R.drawable.default_card_bg) // Placeholder изображение
                .error(R.drawable.default_card_bg) // Error изображение
                .into(viewHolder.lvlOpenBinding.itemLvlImage);

        // The click listener is replaced on every bind and captures the level at this position.
        viewHolder.lvlOpenBinding.getRoot().setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(lvl);
                new AnimationHelper().animatePulseView(viewHolder.lvlOpenBinding.getRoot(), AnimationHelper.ShortAnimationDuration, 0.9f);
            }
        });
    }

    private void updateUiItemLvlLocked(LevelViewHolder viewHolder, int position) {
        final LVL lvl = lvlList.get(position);

        // Locked cards show how many stars are needed to open the level.
        viewHolder.lvlLockedBinding.value.setText(Integer.toString(lvl.getStarsNeed()));

        Glide.with(context)
                .load(lvl.getImgURL())
                .placeholder(R.drawable.default_card_bg) // Placeholder изображение
                .error(R.drawable.default_card_bg) // Error изображение
                .into(viewHolder.lvlLockedBinding.itemLvlImage);
    }

    /**
     * The count starts at 0, so until setStarsCount is called only levels needing 0 stars or fewer
     * appear open.
     */
    private int starsCount = 0;
    @Override
    public int getItemViewType(int position) {
        // A level is open when starsCount is at least its requirement. With starsCount 5, a level
        // needing 5 stars is open and one needing 6 stars is locked.
        return (starsCount >= lvlList.get(position).getStarsNeed()) ? ITEM_TYPE_LVL_OPEN : ITEM_TYPE_LVL_LOCKED;
    }

    /**
     * No notify call is made here, so existing items keep their current layout until the caller
     * refreshes the adapter.
     */
    public void setStarsCount(int starsCount) {
        this.starsCount = starsCount;
    }

    /**
     * Receives the level of the clicked open card.
     */
    public interface OnItemClickListener {
        void onItemClick(LVL lvl);
    }
}
