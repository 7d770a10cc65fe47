/*
 * Adapts DeviceInstanceStatusEvent model objects for EMF editors, giving each one nine
 * property-sheet entries, a label and an icon, and passing model changes on to viewers.
 * Descriptors are built once, the first time they are requested, in the order the add calls run,
 * and kept in the inherited itemPropertyDescriptors list. Each add method resolves its display
 * name and description through getResourceLocator, which points at the plug-in singleton.
 * notifyChanged turns changes to the listed feature IDs into label-only viewer updates and sends
 * all other changes to the base class. No child objects are offered for creation beyond what the
 * base class gives.
 */
package at.ac.zenvinix.wfr.perftool.provider;

import at.ac.zenvinix.wfr.perftool.DeviceInstanceStatusEvent;
import at.ac.zenvinix.wfr.perftool.PerftoolPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

public class DeviceInstanceStatusEventItemProvider extends ItemProviderAdapter implements IEditingDomainItemProvider, IStructuredItemContentProvider, ITreeItemContentProvider, IItemLabelProvider, IItemPropertySource {
	/**
	 * The given factory has to be a ComposeableAdapterFactory, since each descriptor method casts
	 * it to get the root factory.
	 */
	public DeviceInstanceStatusEventItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// A null list means nothing has been built yet; once it is filled, later calls skip this
		// block and return the cached list unchanged.
		if (itemPropertyDescriptors == null) {
			// The base call creates the list that the nine add methods append to, so it has to run
			// before them.
			super.getPropertyDescriptors(object);

			addOidPropertyDescriptor(object);
			addDeviceTypePropertyDescriptor(object);
			addDeviceIDPropertyDescriptor(object);
			addNewStatusPropertyDescriptor(object);
			addOldStatusPropertyDescriptor(object);
			addTimestampPropertyDescriptor(object);
			addExecutedImplIDPropertyDescriptor(object);
			addDeviceSlotCountPropertyDescriptor(object);
			addExecutedInstancePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * Builds a settable, single-line descriptor with no sorted choices, no category and no filter
	 * flags; the root factory supplies labels for values, and the description pattern is filled
	 * with the feature and type labels.
	 */
	protected void addOidPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DeviceInstanceStatusEvent_oid_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DeviceInstanceStatusEvent_oid_feature", "_UI_DeviceInstanceStatusEvent_type"), PerftoolPackage.Literals.DEVICE_INSTANCE_STATUS_EVENT__OID, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * The generic-value icon is used here, as for both status features, while the numeric features
	 * use the integral-value icon.
	 */
	protected void addDeviceTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DeviceInstanceStatusEvent_deviceType_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DeviceInstanceStatusEvent_deviceType_feature", "_UI_DeviceInstanceStatusEvent_type"), PerftoolPackage.Literals.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_TYPE, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addDeviceIDPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DeviceInstanceStatusEvent_deviceID_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DeviceInstanceStatusEvent_deviceID_feature", "_UI_DeviceInstanceStatusEvent_type"), PerftoolPackage.Literals.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_ID, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	protected void addNewStatusPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DeviceInstanceStatusEvent_newStatus_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DeviceInstanceStatusEvent_newStatus_feature", "_UI_DeviceInstanceStatusEvent_type"), PerftoolPackage.Literals.DEVICE_INSTANCE_STATUS_EVENT__NEW_STATUS, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	protected void addOldStatusPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DeviceInstanceStatusEvent_oldStatus_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DeviceInstanceStatusEvent_oldStatus_feature", "_UI_DeviceInstanceStatusEvent_type"), PerftoolPackage.Literals.DEVICE_INSTANCE_STATUS_EVENT__OLD_STATUS, true, false, false, ItemPropertyDescriptor.GENERIC_VALUE_IMAGE, null, null));
	}

	/**
	 * The timestamp is shown with the integral-value icon, the same as oid, deviceID,
	 * executedImplID and deviceSlotCount.
	 */
	protected void addTimestampPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DeviceInstanceStatusEvent_timestamp_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DeviceInstanceStatusEvent_timestamp_feature", "_UI_DeviceInstanceStatusEvent_type"), PerftoolPackage.Literals.DEVICE_INSTANCE_STATUS_EVENT__TIMESTAMP, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	protected void addExecutedImplIDPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DeviceInstanceStatusEvent_executedImplID_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DeviceInstanceStatusEvent_executedImplID_feature", "_UI_DeviceInstanceStatusEvent_type"), PerftoolPackage.Literals.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_IMPL_ID, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	protected void addDeviceSlotCountPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DeviceInstanceStatusEvent_deviceSlotCount_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DeviceInstanceStatusEvent_deviceSlotCount_feature", "_UI_DeviceInstanceStatusEvent_type"), PerftoolPackage.Literals.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_SLOT_COUNT, true, false, false, ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE, null, null));
	}

	/**
	 * This is the only reference among the nine descriptors, so it is the only one with sorted
	 * choices and no fixed icon.
	 */
	protected void addExecutedInstancePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add(createItemPropertyDescriptor(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(), getResourceLocator(), getString("_UI_DeviceInstanceStatusEvent_executedInstance_feature"), getString("_UI_PropertyDescriptor_description", "_UI_DeviceInstanceStatusEvent_executedInstance_feature", "_UI_DeviceInstanceStatusEvent_type"), PerftoolPackage.Literals.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_INSTANCE, true, false, true, null, null, null));
	}

	/**
	 * The base overlayImage may decorate the icon loaded from the plug-in's full/obj16 folder.
	 */
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/DeviceInstanceStatusEvent"));
	}

	/**
	 * Builds the label from the localized type name, a space and the oid; for example, oid 7 gives
	 * that name followed by " 7".
	 */
	public String getText(Object object) {
		DeviceInstanceStatusEvent deviceInstanceStatusEvent = (DeviceInstanceStatusEvent)object;
		return getString("_UI_DeviceInstanceStatusEvent_type") + " " + deviceInstanceStatusEvent.getOid();
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Child wrappers are updated first, before any viewer notification is fired.
		updateChildren(notification);

		// The attribute features fire a ViewerNotification with content refresh false and label
		// update true, then return; any other ID, parentWorkflow included, goes to the base class
		// handling.
		switch (notification.getFeatureID(DeviceInstanceStatusEvent.class)) {
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OID:
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_TYPE:
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_ID:
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__NEW_STATUS:
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__OLD_STATUS:
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__TIMESTAMP:
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__EXECUTED_IMPL_ID:
			case PerftoolPackage.DEVICE_INSTANCE_STATUS_EVENT__DEVICE_SLOT_COUNT:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// Adds nothing beyond the base class result, so no child creation entries are offered for
		// this type.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * The plug-in singleton resolves both the getString keys and the icon path used above.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return WFRperfToolModelEditPlugin.INSTANCE;
	}
}
