/*
 * Binds VIP goods rows. The row at selectedPosition gets the selected background and every other
 * row the unselected one. Each row shows the name, price, original price, every-price text and an
 * optional tag. Trial goods (isTrial == 1) hide the tag, original price and every-price views and
 * pin the price to all parent edges. Other goods show those views again and place the price below
 * the name. Each branch sets visibility explicitly so a recycled row doesn't keep the other
 * branch's state.
 */
package ui;

import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.stepcount.mine.api.GoodsExtra;
import com.weldeza.stepcount.mine.api.VipGoods;

import app.lifecycle.StringDecoder;
import app.vip.ui.DrawableRes2;
import app.vip.ui.IdRes2;
import app.vip.ui.LayoutRes2;

import kotlin.jvm.internal.Intrinsics;

public final class VipGoodsAdapter extends BaseQuickAdapter<VipGoods, BaseViewHolder> {

   /**
    * Adapter index of the chosen item; a value that matches no row, such as -1, leaves every row
    * unselected.
    */
   public int selectedPosition;

   public VipGoodsAdapter(int selectedPosition) {
      super(LayoutRes2.layout05);
      this.selectedPosition = selectedPosition;
   }

   /**
    * Rebinds all rows, because both the previous and the new selected row need their backgrounds
    * changed.
    */
   public final void setSelectedPosition(int position) {
      this.selectedPosition = position;
      this.notifyDataSetChanged();
   }

   @Override
   public void convert(BaseViewHolder holder, VipGoods goods) {
      Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("C1koDAZE"));
      Intrinsics.checkNotNullParameter(goods, StringDecoder.decode("CkIhBQ=="));
      ConstraintLayout itemLayout = (ConstraintLayout)holder.getViewOrNull(IdRes2.view21);
      // Compares by index at bind time, not by item, so reordering the list leaves the highlight
      // on the same position rather than on the same goods.
      if (this.selectedPosition == holder.getAdapterPosition()) {
         if (itemLayout != null) {
            itemLayout.setBackgroundResource(DrawableRes2.drawableSelected);
         }
      } else if (itemLayout != null) {
         itemLayout.setBackgroundResource(DrawableRes2.drawableUnselected);
      }

      TextView nameView = (TextView)holder.getViewOrNull(IdRes2.view51);
      if (nameView != null) {
         nameView.setText(goods.getGoodsName());
      }

      TextView priceView = (TextView)holder.getViewOrNull(IdRes2.view48);
      if (priceView != null) {
         priceView.setText(goods.getPrice());
      }

      TextView oriPriceView = (TextView)holder.getViewOrNull(IdRes2.view42);
      if (oriPriceView != null) {
         oriPriceView.setText(goods.getOriPrice());
      }

      TextView everyPriceView = (TextView)holder.getViewOrNull(IdRes2.view33);
      String tagText = "";
      if (everyPriceView != null) {
         GoodsExtra extra = goods.getExtra();
         String everyPrice;
         // A missing extra and a null every-price both show an empty string, so old text from a
         // recycled row is overwritten.
         if (extra == null || (everyPrice = extra.getEveryPrice()) == null) {
            everyPrice = "";
         }

         everyPriceView.setText(everyPrice);
      }

      TextView tagView = (TextView)holder.getViewOrNull(IdRes2.view52);
      if (tagView != null) {
         GoodsExtra extra = goods.getExtra();
         if (extra != null) {
            String tag = extra.getTag();
            if (tag != null) {
               tagText = tag;
            }
         }

         tagView.setText(tagText);
      }

      tagView = (TextView)holder.getViewOrNull(IdRes2.view52);
      ConstraintLayout.LayoutParams params = null;
      if (tagView != null) {
         GoodsExtra extra = goods.getExtra();
         CharSequence tag;
         if (extra != null) {
            tag = extra.getTag();
         } else {
            tag = null;
         }

         // 8 is View.GONE and 0 is View.VISIBLE, so a null or empty tag collapses the view and it
         // takes no space.
         tagView.setVisibility(tag == null || tag.length() == 0 ? 8 : 0);
      }

      oriPriceView = (TextView)holder.getViewOrNull(IdRes2.view42);
      TextPaint paint;
      if (oriPriceView != null) {
         paint = oriPriceView.getPaint();
      } else {
         paint = null;
      }

      // Strike-through is set only when the extra's underline value equals the decoded constant.
      // Otherwise the flags are set to 0, which replaces every paint flag on that view, not just
      // strike-through.
      if (paint != null) {
         GoodsExtra extra = goods.getExtra();
         // 16 is the strike-through paint flag
         paint.setFlags(Intrinsics.areEqual(extra != null ? (Object) extra.getUnderLine() : (Object) null, (Object) StringDecoder.decode("Ug==")) ? 16 : 0);
      }

      // For a trial item, 0 is ConstraintLayout's parent id, so the price is attached to all four
      // parent edges. A vertical bias of 0.7 then places it below the centre.
      if (goods.isTrial() == 1) {
         TextView trialPriceView = (TextView)holder.getViewOrNull(IdRes2.view48);
         if (trialPriceView != null) {
            ViewGroup.LayoutParams layoutParams = trialPriceView.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
               params = (ConstraintLayout.LayoutParams)layoutParams;
            }

            // params stays null when the price view's params aren't ConstraintLayout params, and
            // then no constraint is changed.
            if (params != null) {
               params.startToStart = 0;
            }

            if (params != null) {
               params.endToEnd = 0;
            }

            if (params != null) {
               params.topToTop = 0;
            }

            if (params != null) {
               params.bottomToBottom = 0;
            }

            if (params != null) {
               params.verticalBias = 0.7F;
            }
         }

         // The tag, original price and every-price views are hidden so only the price remains.
         TextView trialTagView = (TextView)holder.getViewOrNull(IdRes2.view52);
         if (trialTagView != null) {
            trialTagView.setVisibility(8);
         }

         TextView trialOriPriceView = (TextView)holder.getViewOrNull(IdRes2.view42);
         if (trialOriPriceView != null) {
            trialOriPriceView.setVisibility(8);
         }

         TextView trialEveryPriceView = (TextView)holder.getViewOrNull(IdRes2.view33);
         if (trialEveryPriceView != null) {
            trialEveryPriceView.setVisibility(8);
         }
      } else {
         // For a non-trial item, views a recycled trial row may have hidden are restored. The tag
         // is shown only when it is non-empty; otherwise it keeps the GONE set above.
         GoodsExtra extra = goods.getExtra();
         CharSequence tag;
         if (extra != null) {
            tag = extra.getTag();
         } else {
            tag = null;
         }

         if (tag != null && tag.length() != 0) {
            TextView normalTagView = (TextView)holder.getViewOrNull(IdRes2.view52);
            if (normalTagView != null) {
               normalTagView.setVisibility(0);
            }
         }

         TextView normalOriPriceView = (TextView)holder.getViewOrNull(IdRes2.view42);
         if (normalOriPriceView != null) {
            normalOriPriceView.setVisibility(0);
         }

         TextView normalEveryPriceView = (TextView)holder.getViewOrNull(IdRes2.view33);
         if (normalEveryPriceView != null) {
            normalEveryPriceView.setVisibility(0);
         }

         TextView normalPriceView = (TextView)holder.getViewOrNull(IdRes2.view48);
         if (normalPriceView != null) {
            ViewGroup.LayoutParams layoutParams = normalPriceView.getLayoutParams();
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
               params = (ConstraintLayout.LayoutParams)layoutParams;
            }

            // Places the top of the price below the name view.
            if (params != null) {
               params.topToBottom = IdRes2.view51;
            }
         }
      }

   }
}
