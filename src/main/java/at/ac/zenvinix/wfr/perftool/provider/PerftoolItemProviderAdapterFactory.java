/*
 * Hands out the item providers of the perftool model to editors and viewers. ActivityInstance,
 * DeviceInstanceStatusEvent and WorkflowStatusEvent get their own provider, created on first use
 * and shared by all objects of that class. The other model classes fall through the switch to
 * createEObjectAdapter, which gives one shared ReflectiveItemProvider, so workflows and activities
 * still show a label and their contained children. That provider resolves strings through this
 * plug-in first, so the type names it reports for the create-child texts are the localized ones.
 * Notifications from the providers go to this factory's listeners and on to the composed parent.
 */
package at.ac.zenvinix.wfr.perftool.provider;

import at.ac.zenvinix.wfr.perftool.util.PerftoolAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProvider;

public class PerftoolItemProviderAdapterFactory extends PerftoolAdapterFactory implements ComposeableAdapterFactory, IChangeNotifier, IDisposable {
	protected ComposedAdapterFactory parentAdapterFactory;
	protected IChangeNotifier changeNotifier = new ChangeNotifier();
	protected Collection<Object> supportedTypes = new ArrayList<Object>();

	protected ActivityInstanceItemProvider activityInstanceItemProvider;
	protected DeviceInstanceStatusEventItemProvider deviceInstanceStatusEventItemProvider;
	protected WorkflowStatusEventItemProvider workflowStatusEventItemProvider;
	protected ReflectiveItemProvider reflectiveItemProvider;

	public PerftoolItemProviderAdapterFactory() {
		supportedTypes.add(IEditingDomainItemProvider.class);
		supportedTypes.add(IStructuredItemContentProvider.class);
		supportedTypes.add(ITreeItemContentProvider.class);
		supportedTypes.add(IItemLabelProvider.class);
		supportedTypes.add(IItemPropertySource.class);
	}

	@Override
	public Adapter createActivityInstanceAdapter() {
		if (activityInstanceItemProvider == null)
			activityInstanceItemProvider = new ActivityInstanceItemProvider(this);
		return activityInstanceItemProvider;
	}

	@Override
	public Adapter createDeviceInstanceStatusEventAdapter() {
		if (deviceInstanceStatusEventItemProvider == null)
			deviceInstanceStatusEventItemProvider = new DeviceInstanceStatusEventItemProvider(this);
		return deviceInstanceStatusEventItemProvider;
	}

	@Override
	public Adapter createWorkflowStatusEventAdapter() {
		if (workflowStatusEventItemProvider == null)
			workflowStatusEventItemProvider = new WorkflowStatusEventItemProvider(this);
		return workflowStatusEventItemProvider;
	}

	/**
	 * Reached for every class without a provider of its own. Keys and images missing from
	 * plugin.properties and icons/ still come from EMF Edit, the plug-in's delegate.
	 */
	@Override
	public Adapter createEObjectAdapter() {
		if (reflectiveItemProvider == null) {
			reflectiveItemProvider = new ReflectiveItemProvider(this) {
				@Override
				protected ResourceLocator getResourceLocator() {
					return WFRperfToolModelEditPlugin.INSTANCE;
				}
			};
		}
		return reflectiveItemProvider;
	}

	public ComposeableAdapterFactory getRootAdapterFactory() {
		return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
	}

	public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
		this.parentAdapterFactory = parentAdapterFactory;
	}

	@Override
	public boolean isFactoryForType(Object type) {
		return supportedTypes.contains(type) || super.isFactoryForType(type);
	}

	/**
	 * Adapters are keyed by this factory, so each object carries at most one of its providers.
	 */
	@Override
	public Adapter adapt(Notifier notifier, Object type) {
		return super.adapt(notifier, this);
	}

	/**
	 * Returns null unless the provider found implements the requested interface.
	 */
	@Override
	public Object adapt(Object object, Object type) {
		if (isFactoryForType(type)) {
			Object adapter = super.adapt(object, type);
			if (!(type instanceof Class<?>) || ((Class<?>)type).isInstance(adapter))
				return adapter;
		}
		return null;
	}

	public void addListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.addListener(notifyChangedListener);
	}

	public void removeListener(INotifyChangedListener notifyChangedListener) {
		changeNotifier.removeListener(notifyChangedListener);
	}

	public void fireNotifyChanged(Notification notification) {
		changeNotifier.fireNotifyChanged(notification);
		if (parentAdapterFactory != null)
			parentAdapterFactory.fireNotifyChanged(notification);
	}

	public void dispose() {
		if (activityInstanceItemProvider != null) activityInstanceItemProvider.dispose();
		if (deviceInstanceStatusEventItemProvider != null) deviceInstanceStatusEventItemProvider.dispose();
		if (workflowStatusEventItemProvider != null) workflowStatusEventItemProvider.dispose();
		if (reflectiveItemProvider != null) reflectiveItemProvider.dispose();
	}
}
