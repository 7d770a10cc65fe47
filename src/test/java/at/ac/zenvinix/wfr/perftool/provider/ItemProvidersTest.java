/*
 * Runs the item providers through PerftoolItemProviderAdapterFactory composed as an editor does:
 * labels and icons, property descriptors, the new-child descriptor of an activity instance,
 * label-only viewer notifications, and the reflective fallback for a workflow. Strings and icons
 * come from plugin.properties and icons/ on the classpath.
 */
package at.ac.zenvinix.wfr.perftool.provider;

import static org.junit.Assert.*;

import at.ac.zenvinix.wfr.perftool.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.provider.*;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.junit.Test;

public class ItemProvidersTest {
	/**
	 * For each object the composed factory uses the first of these factories that supports the
	 * requested type; the reflective factory answers for classes the others leave out.
	 */
	private final ComposedAdapterFactory factory = new ComposedAdapterFactory(new AdapterFactory[] {
			new ResourceItemProviderAdapterFactory(), new PerftoolItemProviderAdapterFactory(), new ReflectiveItemProviderAdapterFactory() });
	private final PerftoolFactory model = PerftoolFactory.eINSTANCE;

	private <T> T adapt(Object object, Class<T> type) {
		// Adapts through the composed factory and casts to the interface; the cast fails with
		// ClassCastException if the adapter does not implement it.
		return type.cast(factory.adapt(object, type));
	}

	private List<String> names(EObject object) {
		// Keeps the display names in the order the provider returns its descriptors, so assertions
		// check order as well as names.
		List<String> names = new ArrayList<String>();
		for (IItemPropertyDescriptor descriptor : adapt(object, IItemPropertySource.class).getPropertyDescriptors(object))
			names.add(descriptor.getDisplayName(object));
		return names;
	}

	@Test
	public void labelsAndIcons() {
		ActivityInstance instance = model.createActivityInstance();
		instance.setOid(42);
		DeviceInstanceStatusEvent device = model.createDeviceInstanceStatusEvent();
		device.setOid(7);
		WorkflowStatusEvent status = model.createWorkflowStatusEvent();
		status.setOid(3);
		// A label is the class's display name followed by the oid, so oid 42 gives "Activity
		// Instance 42".
		assertEquals("Activity Instance 42", adapt(instance, IItemLabelProvider.class).getText(instance));
		assertEquals("Device Instance Status Event 7", adapt(device, IItemLabelProvider.class).getText(device));
		assertEquals("Workflow Status Event 3", adapt(status, IItemLabelProvider.class).getText(status));
		assertTrue(adapt(instance, IItemLabelProvider.class) instanceof ActivityInstanceItemProvider);
		for (EObject object : new EObject[] { instance, device, status }) {
			Object image = adapt(object, IItemLabelProvider.class).getImage(object);
			assertNotNull(image);
			// The image's string form must end with the icon path built from the EClass name, e.g.
			// icons/full/obj16/ActivityInstance.gif; the message shows the actual string on
			// failure.
			assertTrue(image.toString(), image.toString().endsWith("icons/full/obj16/" + object.eClass().getName() + ".gif"));
		}
	}

	@Test
	public void propertyDescriptors() {
		ActivityInstance instance = model.createActivityInstance();
		assertEquals(Arrays.asList("OID", "Instance ID", "Iteration ID", "Parent Workflow", "Parent Instance"), names(instance));
		assertEquals(Arrays.asList("OID", "Device Type", "Device ID", "New Status", "Old Status", "Timestamp",
				"Executed Implementation ID", "Device Slot Count", "Executed Instance"), names(model.createDeviceInstanceStatusEvent()));
		WorkflowStatusEvent status = model.createWorkflowStatusEvent();
		assertEquals(Arrays.asList("OID", "New Status", "Old Status", "Timestamp"), names(status));

		IItemPropertySource source = adapt(instance, IItemPropertySource.class);
		// Descriptors are looked up by feature id (iterationID), while names() lists display
		// names.
		IItemPropertyDescriptor iteration = source.getPropertyDescriptor(instance, "iterationID");
		assertEquals("The Iteration ID of the Activity Instance", iteration.getDescription(instance));
		// Setting through the descriptor writes the model attribute directly; the value is passed
		// as a Long.
		iteration.setPropertyValue(instance, 5L);
		assertEquals(5L, instance.getIterationID());
		// Index 1 is New Status, per the order asserted above.
		adapt(status, IItemPropertySource.class).getPropertyDescriptors(status).get(1).setPropertyValue(status, "RUNNING");
		assertEquals("RUNNING", status.getNewStatus());
	}

	@Test
	public void newChildOfActivityInstance() {
		ActivityInstance instance = model.createActivityInstance();
		IEditingDomainItemProvider provider = adapt(instance, IEditingDomainItemProvider.class);
		// Null sibling and domain are passed; the result is copied into a list so it can be
		// indexed.
		List<?> descriptors = new ArrayList<Object>(provider.getNewChildDescriptors(instance, null, null));
		assertEquals(1, descriptors.size());
		CommandParameter parameter = (CommandParameter)descriptors.get(0);
		assertSame(PerftoolPackage.Literals.ACTIVITY_INSTANCE__STATUS_EVENTS, parameter.getFeature());
		assertTrue(parameter.getValue() instanceof ActivityInstanceStatusEvent);
		// The cast reaches getCreateChildText and getCreateChildToolTipText, which give a
		// new-child action its text and tool tip.
		ItemProviderAdapter helper = (ItemProviderAdapter)provider;
		assertEquals("Activity Instance Status Event", helper.getCreateChildText(instance, parameter.getFeature(), parameter.getValue(), null));
		assertEquals("Create New Activity Instance Status Event Under Status Events Feature",
				helper.getCreateChildToolTipText(instance, parameter.getFeature(), parameter.getValue(), null));
	}

	@Test
	public void attributeChangeUpdatesLabelOnly() {
		ActivityInstance instance = model.createActivityInstance();
		// Adapting first attaches the item provider to the instance, so the attribute change below
		// produces a notification.
		adapt(instance, IItemLabelProvider.class);
		List<Notification> fired = new ArrayList<Notification>();
		// The composed factory passes its providers' notifications on to this listener.
		factory.addListener(fired::add);
		instance.setOid(43);
		// One attribute change gives exactly one notification: a label update for the instance
		// with no content refresh.
		assertEquals(1, fired.size());
		IViewerNotification notification = (IViewerNotification)fired.get(0);
		assertSame(instance, notification.getElement());
		assertTrue(notification.isLabelUpdate());
		assertFalse(notification.isContentRefresh());
	}

	@Test
	public void workflowThroughReflectiveFallback() {
		Workflow workflow = model.createWorkflow();
		workflow.setName("Nightly");
		Activity top = model.createActivity();
		workflow.setToplevelActivity(top);
		WorkflowStatusEvent status = model.createWorkflowStatusEvent();
		workflow.getStatusEvents().add(status);
		assertEquals("Workflow Nightly", adapt(workflow, IItemLabelProvider.class).getText(workflow));
		// The workflow's children are its toplevel activity and then its status event; the unnamed
		// activity is labelled with the class name alone.
		assertEquals(Arrays.asList(top, status), new ArrayList<Object>(adapt(workflow, ITreeItemContentProvider.class).getChildren(workflow)));
		assertEquals("Activity", adapt(top, IItemLabelProvider.class).getText(top));
		assertNotNull(adapt(top, IItemLabelProvider.class).getImage(top));
	}
}
