/*
 * The edit plug-in whose INSTANCE is the resource locator of the item providers. Inside Eclipse the
 * nested Implementation is the bundle activator and serves plugin.properties and icons/ from the
 * bundle root; outside OSGi EMFPlugin finds them at the classpath root, where the Maven build
 * copies them. Keys and images it lacks are looked up in EMF Edit's own plug-in.
 */
package at.ac.zenvinix.wfr.perftool.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.EMFEditPlugin;

public final class WFRperfToolModelEditPlugin extends EMFPlugin {
	public static final WFRperfToolModelEditPlugin INSTANCE = new WFRperfToolModelEditPlugin();

	/** Set when Eclipse starts the bundle; stays null outside Eclipse. */
	private static Implementation plugin;

	public WFRperfToolModelEditPlugin() {
		super(new ResourceLocator[] { EMFEditPlugin.INSTANCE });
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	public static Implementation getPlugin() {
		return plugin;
	}

	/** The bundle activator, named in the manifest as WFRperfToolModelEditPlugin$Implementation. */
	public static class Implementation extends EclipsePlugin {
		public Implementation() {
			super();
			plugin = this;
		}
	}
}
