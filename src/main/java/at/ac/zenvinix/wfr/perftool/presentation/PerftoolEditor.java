/*
 * The perftool editor. On init it makes sure the Teneo data store "perfdb" is registered and
 * initialized (from raldero/teneo.properties, over PerftoolPackage, as raldero.DBCreator does) and
 * loads the whole store as one HibernateResource into an EMF editing domain. Its control is a tab
 * folder with two pages: the model tree and the DeviceEventsTimelineEditorPart. The editor is the
 * selection provider of its site and passes every tree selection on to its own listeners, among
 * them the timeline page. The tree's context menu offers EMF's new-child actions, which run on the
 * command stack; the stack decides isDirty, and doSave writes the resource back to the database
 * after Teneo's save-time validation (without EMF's unique-ID check, see getDataStore).
 */
package at.ac.zenvinix.wfr.perftool.presentation;

import at.ac.zenvinix.wfr.perftool.PerftoolPackage;
import at.ac.zenvinix.wfr.perftool.deviceeventstimeline.DeviceEventsTimelineEditorPart;
import at.ac.zenvinix.wfr.perftool.provider.PerftoolItemProviderAdapterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.action.CreateChildAction;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.emf.teneo.hibernate.HbDataStore;
import org.eclipse.emf.teneo.hibernate.HbHelper;
import org.eclipse.emf.teneo.hibernate.resource.HibernateResource;
import org.eclipse.emf.teneo.mapping.strategy.SQLNameStrategy;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;

import raldero.MySQLNameStrategy;

public class PerftoolEditor extends EditorPart implements ISelectionProvider, IEditingDomainProvider {

	public static final String ID = "at.ac.zenvinix.wfr.perftool.presentation.PerftoolEditorID";
	public static final String DATA_STORE = "perfdb";
	public static final URI RESOURCE_URI = URI.createURI("hibernate://?dsname=" + DATA_STORE);

	private final ListenerList<ISelectionChangedListener> listeners = new ListenerList<>();
	private ComposedAdapterFactory adapterFactory;
	private AdapterFactoryEditingDomain editingDomain;
	private HibernateResource resource;
	private TreeViewer viewer;
	private DeviceEventsTimelineEditorPart timeline;

	/**
	 * Returns the "perfdb" store, registering and initializing it the way DBCreator does unless
	 * HbHelper already holds it. Every class numbers its oid IDs in its own table, so EMF's
	 * unique-ID check in Teneo's save-time validation would report false collisions between, say,
	 * event 7 and activity 7: PerftoolPackage gets a validator without that one check.
	 */
	public static synchronized HbDataStore getDataStore() throws IOException {
		HbDataStore store = HbHelper.INSTANCE.getDataStore(DATA_STORE);
		if (store == null) {
			Properties props = new Properties();
			try (InputStream in = PerftoolEditor.class.getResourceAsStream("/raldero/teneo.properties")) {
				props.load(in);
			}
			store = HbHelper.INSTANCE.createRegisterDataStore(DATA_STORE);
			store.getExtensionManager().registerExtension(SQLNameStrategy.class.getName(), MySQLNameStrategy.class.getName());
			store.setDataStoreProperties(props);
			store.setEPackages(new EPackage[] { PerftoolPackage.eINSTANCE });
			EValidator.Registry.INSTANCE.put(PerftoolPackage.eINSTANCE, new EObjectValidator() {
				@Override
				public boolean validate_UniqueID(EObject eObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
					return true;
				}
			});
		}
		if (!store.isInitialized())
			store.initialize();
		return store;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		site.setSelectionProvider(this);
		adapterFactory = new ComposedAdapterFactory(new AdapterFactory[] { new ResourceItemProviderAdapterFactory(),
				new PerftoolItemProviderAdapterFactory(), new ReflectiveItemProviderAdapterFactory() });
		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener(event -> firePropertyChange(PROP_DIRTY));
		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack);
		try {
			getDataStore();
			resource = new HibernateResource(RESOURCE_URI);
			editingDomain.getResourceSet().getResources().add(resource);
			resource.load(null);
		} catch (Exception e) {
			throw new PartInitException("Cannot load the perftool data store " + DATA_STORE, e);
		}
		// The timeline reads getHibernateResource() and registers as a selection listener here; no
		// selection is passed on before its createPartControl, as the tree only exists from then.
		timeline = new DeviceEventsTimelineEditorPart(this);
		timeline.init(site, input);
	}

	@Override
	public void createPartControl(Composite parent) {
		CTabFolder folder = new CTabFolder(parent, SWT.BOTTOM | SWT.FLAT);
		viewer = new TreeViewer(folder, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		viewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		viewer.setLabelProvider(new AdapterFactoryLabelProvider(adapterFactory));
		viewer.setInput(resource);
		addPage(folder, "Model", viewer.getControl());

		Composite page = new Composite(folder, SWT.NONE);
		page.setLayout(new FillLayout());
		timeline.createPartControl(page);
		addPage(folder, "Device Events Timeline", page);
		folder.setSelection(0);
		viewer.addSelectionChangedListener(event -> fireSelectionChanged(event.getSelection()));

		// One create-child action per new child descriptor of the first selected object.
		MenuManager menu = new MenuManager("#PopUp");
		menu.setRemoveAllWhenShown(true);
		menu.addMenuListener(manager -> {
			Object owner = viewer.getStructuredSelection().getFirstElement();
			if (owner != null)
				for (Object descriptor : editingDomain.getNewChildDescriptors(owner, null))
					manager.add(new CreateChildAction(this, new StructuredSelection(owner), descriptor));
		});
		viewer.getControl().setMenu(menu.createContextMenu(viewer.getControl()));
	}

	private static void addPage(CTabFolder folder, String text, Control control) {
		CTabItem item = new CTabItem(folder, SWT.NONE);
		item.setText(text);
		item.setControl(control);
	}

	private void fireSelectionChanged(ISelection selection) {
		SelectionChangedEvent event = new SelectionChangedEvent(this, selection);
		for (ISelectionChangedListener listener : listeners)
			SafeRunner.run(() -> listener.selectionChanged(event));
	}

	public HibernateResource getHibernateResource() {
		return resource;
	}

	@Override
	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	public AdapterFactory getAdapterFactory() {
		return adapterFactory;
	}

	public TreeViewer getViewer() {
		return viewer;
	}

	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.add(listener);
	}

	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listeners.remove(listener);
	}

	@Override
	public ISelection getSelection() {
		return viewer == null ? StructuredSelection.EMPTY : viewer.getSelection();
	}

	/** Selects in the tree, which passes the selection on to the listeners. */
	@Override
	public void setSelection(ISelection selection) {
		viewer.setSelection(selection, true);
	}

	@Override
	public <T> T getAdapter(Class<T> type) {
		if (type == IPropertySheetPage.class) {
			PropertySheetPage page = new PropertySheetPage();
			page.setPropertySourceProvider(new AdapterFactoryContentProvider(adapterFactory));
			return type.cast(page);
		}
		return super.getAdapter(type);
	}

	@Override
	public boolean isDirty() {
		return ((BasicCommandStack) editingDomain.getCommandStack()).isSaveNeeded();
	}

	@Override
	public void doSave(IProgressMonitor monitor) {
		// Teneo validates before saving, so missing values are rejected before the Hibernate session
		// is touched, and a later Save can still succeed. Failures arrive as runtime exceptions and
		// leave the editor dirty.
		resource.save(null);
		((BasicCommandStack) editingDomain.getCommandStack()).saveIsDone();
		firePropertyChange(PROP_DIRTY);
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void doSaveAs() {
	}

	@Override
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	@Override
	public void dispose() {
		if (timeline != null)
			timeline.dispose();
		if (adapterFactory != null)
			adapterFactory.dispose();
		super.dispose();
	}
}
