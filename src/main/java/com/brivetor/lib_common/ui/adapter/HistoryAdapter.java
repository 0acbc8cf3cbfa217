/*
 * Shows viewing-history entries in a grid. Entries of type 4 become full-width heading rows with a
 * title; every other entry becomes a card with a rounded poster, album name, free tag and episode
 * count. setItems replaces the shared items list. getSpanSizes maps each entry to both its view
 * type and its span, and is used by getItemViewType and by the span lookup installed in
 * onAttachedToRecyclerView. Card holders report clicks, long clicks and some key presses by their
 * bound position, which the adapter turns into album callbacks on the listener. setFocusLinks
 * wires each card's D-pad neighbours from day tags and item types.
 */
package com.brivetor.lib_common.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.config.UrlConfig;
import com.brivetor.lib_common.R;
import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_common.application.ActivityStack;
import com.brivetor.lib_common.application.AppCommon;
import com.brivetor.lib_common.bean.vo.AlbumVo;
import com.brivetor.lib_common.utils.ImageLoader;
import com.brivetor.lib_common.utils.RoundCornersTransform;
import com.brivetor.lib_common.view.ScrollTextView;
import app.res.constant.ResTypes;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Null until setListener is called; the card click, long-click and key callbacks call it
   * directly, so it must be set first.
   */
  private OnAlbumActionListener listener = null;
  private final List<HistoryItem> items = new ArrayList();
  private final Context context;
  /**
   * Reuses getSpanSizes so the span and the view type for a position always agree. It only takes
   * effect once onAttachedToRecyclerView installs it.
   */
  private final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
    @Override
    public int getSpanSize(int position) {
      int[] spanSizes = getSpanSizes(position);
      return spanSizes[1];
    }
  };
  /**
   * Built lazily on the first image load, then reused for every card.
   */
  private com.bumptech.glide.request.RequestOptions imageOptions;

  public HistoryAdapter(Context context) {
    this.context = context;
  }

  /**
   * Playback starts from whichever activity is on top of ActivityStack; with none, nothing
   * happens. The record's process value is multiplied by 1000, so 90 becomes 90000, and the
   * entry's resource code is passed last.
   */
  private void reportPlay(int adapterPosition) {
    Activity currentActivity = ActivityStack.getInstance().getCurrentActivity();
    if (null != currentActivity) {
      SkipRouter router = AppCommon.getInstance().createRouter(currentActivity);
      router.startVideoWithExtra(
          ResTypes.historyType,
          ResTypes.historyType,
          0,
          items.get(adapterPosition).getRecord().getProcess() * 1000,
          1,
          items.get(adapterPosition).getResCode()
      );
    }
  }

  // Returns {viewType, spanSize}; title rows (type 4) span the whole grid.
  private int[] getSpanSizes(int position) {
    int[] ints = {1, 1};
    if (items.get(position).getType() == 4) {
      ints[0] = 4;
      ints[1] = 4;
    }
    return ints;
  }

  /**
   * The holder keeps the position of the entry it currently shows. The click, long-click and key
   * handlers read it when the event fires, so they act on the entry bound last, not the one
   * present when the holder was created.
   */
  private class HistoryViewHolder extends RecyclerView.ViewHolder {
    private final View mvLayout;
    private final OnItemActionListener listener;
    private ImageView photo;
    private ImageView tag;
    private ScrollTextView title;
    private TextView count;

    HistoryViewHolder(View itemView, OnItemActionListener listener) {
      super(itemView);
      this.listener = listener;
      photo = (ImageView) itemView.findViewById(R.id.iv_his_photo);
      tag = (ImageView) itemView.findViewById(R.id.iv_tag);
      FrameLayout tipLayout = (FrameLayout) itemView.findViewById(R.id.his_tip_rl);
      title = (ScrollTextView) itemView.findViewById(R.id.tv_his_title);
      count = (TextView) itemView.findViewById(R.id.tv_count);
      mvLayout = itemView.findViewById(R.id.gfl_mv);
      this.mvLayout.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              listener.onClick(position);
            }
          }
      );
      this.mvLayout.setOnLongClickListener(
          new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
              listener.onLongClick(position);
              return true;
            }
          }
      );
      this.mvLayout.setOnKeyListener(
          new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
              // Only key-down is handled, so one press fires the callback once instead of twice.
              if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
              }
              switch (keyCode) {
                case KeyEvent.KEYCODE_MENU:
                case KeyEvent.KEYCODE_SLASH:
                case 59:
                  listener.onKey(position);
                  break;
              }
              // Returns false even for handled keys, so the press still goes on to other key
              // handling.
              return false;
            }
          }
      );
      // The card starts with no explicit focus neighbours; setFocusLinks sets them on each bind.
      clearFocusLinks();
    }

    private void clearFocusLinks() {
      this.mvLayout.setNextFocusDownId(View.NO_ID);
      this.mvLayout.setNextFocusRightId(View.NO_ID);
      this.mvLayout.setNextFocusUpId(View.NO_ID);
      this.mvLayout.setNextFocusLeftId(View.NO_ID);
    }

    /**
     * Starts at 0 and is overwritten through setPosition in onBindViewHolder.
     */
    private int position = 0;

    View getMvLayout() {
      return this.mvLayout;
    }

    ImageView getPhoto() {
      return photo;
    }

    ScrollTextView getTitle() {
      return title;
    }

    void setPosition(int position) {
      this.position = position;
    }
  }

  private class TitleViewHolder extends RecyclerView.ViewHolder {
    final RelativeLayout container;
    TextView text;

    TitleViewHolder(View itemView) {
      super(itemView);
      text = itemView.findViewById(R.id.tv_text);
      container = itemView.findViewById(R.id.his_title);
      // Heading rows cannot take focus, so D-pad movement passes over them to the cards.
      container.setFocusable(false);
    }

    TextView getText() {
      return text;
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    int[] spanSizes = getSpanSizes(position);
    return spanSizes[0];
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
    // Only a GridLayoutManager uses spans; any other manager is left as it is.
    if (layoutManager instanceof GridLayoutManager) {
      GridLayoutManager manager = (GridLayoutManager) layoutManager;
      GridLayoutManager.SpanSizeLookup current = manager.getSpanSizeLookup();
      // The manager's lookup is replaced only when it has one and it is not already this
      // adapter's, so reattaching changes nothing.
      if (null != current && current != spanSizeLookup) {
        manager.setSpanSizeLookup(spanSizeLookup);
      }
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    int itemViewType = getItemViewType(position);
    // View type 1 is a card; every other type reaching here is treated as a type-4 heading.
    if (itemViewType == 1) {
      String photo = getImageUrl(items.get(position).getAlbumVo());
      HistoryViewHolder historyHolder = (HistoryViewHolder) holder;
      loadImage(historyHolder, photo);
      bindTitle(historyHolder, items.get(position));

      // Free flag 1 shows the tag. The tag and the count are brought to the front so they draw
      // over the poster.
      if (items.get(position).getAlbumVo().getFreeFlag() == 1) {
        historyHolder.tag.setVisibility(View.VISIBLE);
      } else {
        historyHolder.tag.setVisibility(View.GONE);
      }
      historyHolder.tag.bringToFront();
      // A positive total shows text such as "全12集" for 12 episodes; a total of 0 or less leaves
      // the count view untouched.
      if (items.get(position).getAlbumVo().getTotalNum() > 0) {
        historyHolder.count.setVisibility(View.VISIBLE);
        historyHolder.count.bringToFront();
        historyHolder.count.setText(
            "全" + items.get(position).getAlbumVo().getTotalNum() + "集"
        );
      }
      historyHolder.setPosition(position);
      // Focus links use the adapter position, because they look up neighbouring entries in items.
      setFocusLinks(historyHolder, holder.getAdapterPosition());
    } else {
      TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
      titleViewHolder.getText().setText(items.get(position).getTitle());
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder viewHolder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Card clicks pass the entry's album and position to the listener, long clicks and key presses
    // pass the album only.
    if (viewType == 1) {
      viewHolder =
          new HistoryViewHolder(
              inflater.inflate(R.layout.item_history_new, parent, false),
              new OnItemActionListener() {
                @Override
                public void onClick(int pos) {
                  listener.onItemClick(items.get(pos).getAlbumVo(), pos);
                }

                @Override
                public void onLongClick(int pos) {
                  listener.onItemLongClick(items.get(pos).getAlbumVo());
                }

                @Override
                public void onKey(int pos) {
                  listener.onItemKey(items.get(pos).getAlbumVo());
                }
              }
          );
    } else if (viewType == 4) {
      viewHolder = new TitleViewHolder(inflater.inflate(R.layout.item_history_title, parent, false));
    } else {
      viewHolder = new HistoryViewHolder(
          inflater.inflate(R.layout.item_history_new, parent, false),
          new OnItemActionListener() {
            @Override
            public void onClick(int pos) {
              reportPlay(pos);
            }

            @Override
            public void onLongClick(int pos) {
            }

            @Override
            public void onKey(int pos) {
              listener.onItemKey(items.get(pos).getAlbumVo());
            }
          }
      );
    }
    return viewHolder;
  }

  public void setListener(OnAlbumActionListener listener) {
    this.listener = listener;
  }

  public boolean isWeek(int pos) {
    if (items.size() > pos) {
      return "week".equals(items.get(pos).getDayTag());
    } else {
      return false;
    }
  }


  private String getImageUrl(AlbumVo mAlbumVo) {
    String img = mAlbumVo.getImg();
    // A missing image becomes an empty string so startsWith can run. A value starting with "http",
    // which includes https, is kept; anything else gets the configured image host in front, so
    // "/p/a.jpg" becomes host + "/p/a.jpg".
    String imageUrl = TextUtils.isEmpty(img) ? "" : img;
    imageUrl = imageUrl.startsWith("http") ? imageUrl : UrlConfig.getInstance().getApiUrls().getImageHost() + img;
    return imageUrl;
  }

  @SuppressLint("CheckResult")
  private void loadImage(@NonNull HistoryViewHolder holder, String imageUrl) {
    // The corner radius dimension is truncated to whole pixels; it is read only when the options
    // are first built.
    float cornerValue = (int) context.getResources().getDimension(R.dimen.width_5);
    if (null == imageOptions) {
      imageOptions = ImageLoader.buildRequestOptions(true)
          .placeholder(R.mipmap.img_default)
          .transform(new RoundCornersTransform(cornerValue));
    }

    ImageLoader.loadImageWithOptions(imageUrl, holder.getPhoto(), imageOptions);
  }

  private void bindTitle(@NonNull HistoryViewHolder holder, HistoryItem item) {
    String name = item.getAlbumVo().getName();
    holder.getTitle().setText(name);
  }

  public void setItems(List<HistoryItem> items) {
    // A null list just empties the adapter.
    this.items.clear();
    notifyDataSetChanged();
    if (null != items) {
      this.items.addAll(items);
    }
    notifyDataSetChanged();
  }

  private void resetFocus(HistoryViewHolder holder) {
    holder.getMvLayout().setNextFocusDownId(View.NO_ID);
    holder.getMvLayout().setNextFocusRightId(View.NO_ID);
    holder.getMvLayout().setNextFocusUpId(View.NO_ID);
    holder.getMvLayout().setNextFocusLeftId(View.NO_ID);
  }

  private void setFocusLinks(HistoryViewHolder holder, int pos) {
    resetFocus(holder);

    // Only the first entry's day tag is checked. When it is today, week or longer, cards at
    // positions 1 to 4 send up-focus to the history_clear view. The list must not be empty here.
    String day = items.get(0).getDayTag();
    switch (day) {
      case "today":
      case "week":
      case "longer":
        if (pos <= 4 && pos != 0) {
          holder.getMvLayout().setNextFocusUpId(R.id.history_clear);
        }
        break;
    }

    // The card at position 1, the first one after the opening heading, takes focus when it is
    // bound.
    if (pos == 1) {
      AppUtils.requestViewFocus(holder.getMvLayout());
    }
    // The last card, and any card directly before a heading, points right-focus at itself so
    // pressing right stays put. Example: with 6 items and a heading at 3, positions 2 and 5 both
    // stop right-focus.
    if (items.size() - pos == 1) {
      holder.getMvLayout().setNextFocusRightId(holder.getMvLayout().getId());
    }
    if (items.size() > pos + 1 && items.get(pos + 1).getType() == 4) {
      holder.getMvLayout().setNextFocusRightId(holder.getMvLayout().getId());
    }
  }

  /**
   * Positions past the end return false instead of throwing.
   */
  public boolean isToday(int pos) {
    if (items.size() > pos) {
      return "today".equals(items.get(pos).getDayTag());
    } else {
      return false;
    }
  }

  public interface OnAlbumActionListener {
    void onItemKey(AlbumVo albumVo);

    void onItemClick(AlbumVo albumVo, int pos);

    void onItemLongClick(AlbumVo albumVo);
  }

  /**
   * Holder-level callbacks keyed by position; onCreateViewHolder turns them into album callbacks.
   */
  interface OnItemActionListener {
    void onClick(int pos);

    void onLongClick(int pos);

    void onKey(int pos);
  }
}
