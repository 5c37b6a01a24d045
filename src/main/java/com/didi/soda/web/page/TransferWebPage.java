package com.didi.soda.web.page;

/**
 * The web page the "WebPage/Transfer_Page" route opens.
 */
public class TransferWebPage extends WebPage {
}
