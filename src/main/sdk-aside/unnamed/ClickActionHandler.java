// Not built. The branches of unnamed/ClickActionHandler.java that only run inside library code (ad SDK, Firebase,
// media3, VK ID, AppMetrica, Tracer internals): no app code reaches them, and they read the libraries'
// private members, so they stay out of the build. Moved here as they stood in ClickActionHandler.
final class ClickActionHandler {
                                                            if (actionId != 13) {

                                                            }
                                                            // Branch 12. The wrapped listener runs first, and
                                                            // the snackbar is called with 1 only after it
                                                            // returns. If the wrapped listener throws, that call
                                                            // is skipped.
                                                            Snackbar snackbar = (Snackbar) this.host;
                                                            View.OnClickListener clickListener = (View.OnClickListener) this.payload;
                                                            int[] attrs = Snackbar.lIlIIIIlIl;
                                                            snackbar.getClass();
                                                            clickListener.onClick(view);
                                                            snackbar.IIlll1lIIl(1);
                                                            return;

                        CascadeMenuAdapter itemAdapter = (CascadeMenuAdapter) this.host;
                        MenuItemViewHolder itemHolder = (MenuItemViewHolder) this.payload;
                        // Passes the item holder's value to the adapter's item callback.
                        itemAdapter.I1IIII11lI.invoke(itemHolder.IllII1l1I1.IIlll1lIIl);
                        return;

                    CascadeMenuAdapter headerAdapter = (CascadeMenuAdapter) this.host;
                    MenuHeaderViewHolder headerHolder = (MenuHeaderViewHolder) this.payload;
                    // Same as the item case, but for menu headers and the header callback.
                    headerAdapter.lIIlI11I1I.invoke(headerHolder.lll1Illll.IIlll1lIIl);
                    return;
}
