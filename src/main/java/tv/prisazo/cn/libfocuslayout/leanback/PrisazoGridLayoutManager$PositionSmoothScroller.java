package tv.prisazo.cn.libfocuslayout.leanback;

import android.graphics.PointF;

class PrisazoGridLayoutManager$PositionSmoothScroller extends PrisazoGridLayoutManager.GridSmoothScroller
  {
    final PrisazoGridLayoutManager layoutManager;

    PrisazoGridLayoutManager$PositionSmoothScroller(PrisazoGridLayoutManager manager)
    {
      manager.super();
      layoutManager = manager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition)
    {
      // Null tells the scroller no direction is known while nothing is laid out.
      if (getChildCount() == 0)
        return null;
      int position = layoutManager.getPosition(layoutManager.getChildAt(0));
      // this flag bit reverses which side of the first child counts as backwards
      boolean reverseFlow = (layoutManager.flags & PrisazoGridLayoutManager.PF_REVERSE_FLOW_PRIMARY) != 0;
      int direction = 1;
      // Compared with the first attached child; a target equal to it counts as forward.
      if (reverseFlow ? targetPosition > position : targetPosition < position)
        direction = -1;
      // HORIZONTAL scrolls along x, any other value along y.
      if (layoutManager.orientation == PrisazoGridLayoutManager.HORIZONTAL)
        return new PointF(direction, 0.0F);
      return new PointF(0.0F, direction);
    }
  }
