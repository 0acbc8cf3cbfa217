/*
 * Handles a tap on a recommended page: it reads the element at the reported index, routes to its
 * type and value through SkipRouter with the controller's activity, then dismisses the dialog.
 */
package com.brivetor.lib_common.dialog;

import com.brivetor.lib_common._base.universal.SkipRouter;
import com.brivetor.lib_common.bean.vo.ElementVo;
import com.brivetor.lib_common.dialog.base.BaseDialog;
import com.brivetor.lib_common.exit.viewpager.RecommendPagerAdapter;

import java.util.List;

class RecommendItemClickListener implements RecommendPagerAdapter.OnItemClickListener {
  final RecommendDialogController controller;
  final List items;
  final BaseDialog dialog;

  RecommendItemClickListener(RecommendDialogController controller, List items, BaseDialog dialog) {
      this.controller = controller;
      this.items = items;
      this.dialog = dialog;
  }

  @Override
  public void onItemClick(int position) {
      // The adapter already wraps the position modulo the list size, so it indexes the list
      // directly.
      ElementVo elementVo = (ElementVo) items.get(position);
      String eventid = "adlxyy010" + (77 + position);
      new SkipRouter(controller.activity).setSkip(elementVo.getEleType(), elementVo.getEleValue(), 0);
      dialog.dismiss();
  }
}
