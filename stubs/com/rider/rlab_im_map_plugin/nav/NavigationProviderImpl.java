// Stand-in for the IM map plug-in's navigation provider (maker's code, not available): listed in the app's service registry; nothing else calls it.
package com.rider.rlab_im_map_plugin.nav;

public class NavigationProviderImpl implements NavigationProvider {
}
