/*
 * Starts the program on the Swing event thread: reads the page configuration from the class path,
 * creates the data, clears everything, then builds the main window with a page list on the left
 * and the current page on the right. Every menu item and toolbar button goes through acao by a
 * string name, which sets contexto for the call's duration and turns any exception into an error
 * dialog. Pages are reached through Paginas, whose tags, captions and pages are used by index, so
 * list position i, tag i and page i must match. Validation builds one group per page, stamped with
 * its tag, so a message clicked in the result dialog opens its page.
 */
package fme;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.plaf.basic.BasicInternalFrameUI;
import javax.xml.parsers.SAXParserFactory;

/** O programa: lê a configuração, cria as páginas e os dados, e mostra a janela principal. */
public class fmeApp {
	/**
	 * Base width for page layout: pages place their blocks relative to it, and the window is 300
	 * wider.
	 */
	static int width = 840;
	/**
	 * Replaced again by carregar before parsing, so each load starts from a new CPaginas.
	 */
	static CPaginas Paginas = new CPaginas();
	/**
	 * Appended to the window title.
	 */
	static String Config = "";
	// "toolbar" enquanto uma ação da barra corre só sobre a página atual
	static String contexto = "";

	static JFrame janela;
	static JList lista;
	static JPanel area;
	/**
	 * Null until a page is shown; toolbar actions do nothing while it is null.
	 */
	static String pagina_atual = null;

	public static void main(String[] args) throws Exception {
		// Set before any component exists, so Metal fonts come out plain rather than bold.
		UIManager.put("swing.boldMetal", Boolean.FALSE);
		// invokeAndWait runs loading and window creation on the event thread and returns only
		// after both; an exception there comes back wrapped in an InvocationTargetException.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				carregar();
				criar_janela();
			}
		});
	}

	/** Configuração (páginas, tabelas, parâmetros) e depois os blocos de dados. */
	static void carregar() {
		Paginas = new CPaginas();
		try {
			InputStream in = fmeApp.class.getResourceAsStream("/fme-config.xml");
			SAXParserFactory.newInstance().newSAXParser().parse(in, new CParseConfig());
			in.close();
		} catch (Exception e) {
			// A missing or unreadable configuration stops start-up; with no resource, in is null
			// and the parser rejects it, which also lands here.
			throw new RuntimeException("Configuração ilegível: " + e, e);
		}
		for (int i = 0; i < Paginas.size(); i++) {
			JInternalFrame p = (JInternalFrame) Paginas.paginas.elementAt(i);
			((BasicInternalFrameUI) p.getUI()).setNorthPane(null);
			p.setVisible(true);
		}
		// Data comes after pages and novo last, because novo calls every page's clear_page, which
		// reaches CBData.
		CBData.criar();
		novo();
	}

	static void criar_janela() {
		janela = new JFrame("Formulário de Candidatura " + Config);
		// Closing the window only calls sair, so unsaved changes are confirmed first.
		janela.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		janela.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				sair();
			}
		});

		JMenuBar mb = new JMenuBar();
		JMenu mf = new JMenu("Ficheiro");
		mf.add(item("Novo", "novo"));
		mf.add(item("Abrir...", "abrir"));
		mf.add(item("Gravar", "gravar"));
		mf.add(item("Gravar como...", "gravar_como"));
		mf.addSeparator();
		mf.add(item("Imprimir", "imprimir"));
		mf.addSeparator();
		mf.add(item("Sair", "sair"));
		mb.add(mf);
		JMenu mv = new JMenu("Validar");
		mv.add(item("Validar formulário", "validar"));
		mb.add(mv);
		janela.setJMenuBar(mb);

		JToolBar tb = new JToolBar();
		tb.setFloatable(false);
		tb.add(botao("Limpar página", "limpar_pagina"));
		tb.add(botao("Validar página", "validar_pagina"));
		tb.add(botao("Imprimir página", "imprimir_pagina"));

		// A copy of Paginas.captions, so later changes there do not reach the list.
		Vector captions = new Vector(Paginas.captions);
		lista = new JList(captions);
		lista.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		lista.setFont(fmeComum.letra);
		lista.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				int i = lista.getSelectedIndex();
				// Skips the adjusting events of a drag; index i picks the tag at the same
				// position, so captions and tags must stay parallel.
				if (!e.getValueIsAdjusting() && i >= 0) mostrar((String) Paginas.tags.elementAt(i));
			}
		});

		area = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		JScrollPane sp = new JScrollPane(area);
		sp.getVerticalScrollBar().setUnitIncrement(16);
		JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(lista), sp);
		split.setDividerLocation(260);

		janela.getContentPane().add(tb, BorderLayout.NORTH);
		janela.getContentPane().add(split, BorderLayout.CENTER);
		// For width 840 the window is 1140 by 800.
		janela.setSize(new Dimension(width + 300, 800));
		janela.setVisible(true);
		// Selecting the first entry fires the list listener, which shows that page.
		if (Paginas.size() > 0) lista.setSelectedIndex(0);
	}

	static JMenuItem item(String text, final String acao) {
		JMenuItem mi = new JMenuItem(text);
		mi.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				acao(acao);
			}
		});
		return mi;
	}

	static JButton botao(String text, final String acao) {
		JButton b = new JButton(text);
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				acao(acao);
			}
		});
		return b;
	}

	static void acao(String acao) {
		// Toolbar names end in "_pagina": "limpar_pagina" sets "toolbar", while "gravar" sets
		// "menu".
		contexto = acao.endsWith("_pagina") ? "toolbar" : "menu";
		try {
			if (acao.equals("novo")) {
				if (confirmar_perda()) novo();
			} else if (acao.equals("abrir")) {
				if (confirmar_perda()) {
					File f = escolher(false);
					if (f != null) {
						// novo clears every page and the data before the file is loaded, so
						// nothing from the previous form is left.
						novo();
						CBData.abrir(f);
					}
				}
			} else if (acao.equals("gravar") && CBData.ficheiro != null) {
				CBData.gravar(CBData.ficheiro);
			} else if (acao.equals("gravar") || acao.equals("gravar_como")) {
				File f = escolher(true);
				if (f != null) CBData.gravar(f);
			} else if (acao.equals("imprimir")) {
				imprimir();
			} else if (acao.equals("sair")) {
				sair();
			} else if (acao.equals("validar")) {
				mostrar_validacao(validar());
			} else if (pagina_atual != null) {
				Pagina_Base p = (Pagina_Base) Paginas.getPage(pagina_atual);
				if (acao.equals("limpar_pagina")) p.clear_page();
				if (acao.equals("validar_pagina")) mostrar_validacao(validar_pagina(pagina_atual));
				if (acao.equals("imprimir_pagina")) p.print_page();
			}
		} catch (Exception e) {
			// Any failure is printed and shown in a dialog, and the window stays open.
			e.printStackTrace();
			JOptionPane.showMessageDialog(janela, e.toString(), "Erro", JOptionPane.ERROR_MESSAGE);
		} finally {
			// Runs after errors too, so contexto is empty outside acao.
			contexto = "";
			if (janela != null) janela.repaint();
		}
	}

	static boolean confirmar_perda() {
		// With no unsaved changes the action goes ahead without asking.
		if (!CBData.dirty) return true;
		return JOptionPane.showConfirmDialog(janela, "Há alterações que não foram gravadas. Continuar e perdê-las?",
				"Alterações por gravar", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}

	static File escolher(boolean gravar) {
		// A null CBData.ficheiro opens the chooser in its default directory.
		JFileChooser fc = new JFileChooser(CBData.ficheiro);
		fc.setFileFilter(new FileNameExtensionFilter("Formulário (*.xml)", "xml"));
		if ((gravar ? fc.showSaveDialog(janela) : fc.showOpenDialog(janela)) != JFileChooser.APPROVE_OPTION) return null;
		File f = fc.getSelectedFile();
		// Only when saving: "proposta" becomes "proposta.xml", while "PROPOSTA.XML" is kept
		// because the check ignores case.
		if (gravar && !f.getName().toLowerCase().endsWith(".xml")) f = new File(f.getPath() + ".xml");
		return f;
	}

	static void mostrar(String tag) {
		JInternalFrame p = Paginas.getPage(tag);
		// An unknown tag leaves the shown page and pagina_atual unchanged.
		if (p == null) return;
		pagina_atual = tag;
		// Before the window exists only pagina_atual is set.
		if (area != null) {
			area.removeAll();
			area.add(p);
			area.revalidate();
			area.repaint();
			int i = Paginas.tags.indexOf(tag);
			// Setting the index fires the list listener, which calls mostrar again; by then the
			// index already equals i, so the second call makes no further selection change.
			if (lista.getSelectedIndex() != i) lista.setSelectedIndex(i);
		}
	}

	/** Novo: limpa todas as páginas e todos os dados. */
	static void novo() {
		String c = contexto;
		// contexto is forced to "menu" while the pages clear and restored afterwards, so the
		// calling action keeps its own value.
		contexto = "menu";
		for (int i = 0; i < Paginas.size(); i++) ((Pagina_Base) Paginas.paginas.elementAt(i)).clear_page();
		contexto = c;
		// Data is cleared after the pages; a null ficheiro makes the next "gravar" ask for a file
		// name.
		CBData.Clear();
		CBData.ficheiro = null;
	}

	/** Valida todas as páginas: um grupo por página, pela ordem da configuração. */
	static CHValid_Grp validar() {
		CHValid_Grp g = new CHValid_Grp("Formulário");
		// Pages are validated in configuration order, and the messages follow it.
		for (int i = 0; i < Paginas.size(); i++) g.add_grp(validar_pagina((String) Paginas.tags.elementAt(i)));
		return g;
	}

	static CHValid_Grp validar_pagina(String tag) {
		CHValid_Grp g = ((Pagina_Base) Paginas.getPage(tag)).validar_pg();
		// Stamping the tag lets mostrar_validacao map each message back to its page.
		g.pagina = tag;
		return g;
	}

	/** Lista as mensagens; escolher uma abre a sua página. */
	static void mostrar_validacao(CHValid_Grp g) {
		if (g.count() == 0) {
			JOptionPane.showMessageDialog(janela, "A validação não encontrou erros.", "Validar", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		final Vector linhas = new Vector();
		final Vector tags = new Vector();
		// A whole-form group has no page, so its per-page sub-groups are listed; a single page's
		// group is listed on its own.
		Vector grps = g.pagina == null ? g.grps : new Vector();
		if (g.pagina != null) grps.add(g);
		for (int i = 0; i < grps.size(); i++) {
			CHValid_Grp gp = (CHValid_Grp) grps.elementAt(i);
			int n = linhas.size();
			gp.linhas(linhas, "");
			// Each new line gets its group's tag, keeping tags parallel to linhas: a page adding
			// two lines and another adding one give tags A, A, B.
			for (int j = n; j < linhas.size(); j++) tags.add(gp.pagina);
		}
		final JList jl = new JList(linhas);
		jl.setFont(fmeComum.letra);
		jl.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int i = jl.getSelectedIndex();
				if (i >= 0) mostrar((String) tags.elementAt(i));
			}
		});
		// Not modal, so pages can be opened from the list while the dialog stays up.
		JDialog d = new JDialog(janela, "Validação: " + g.count() + " mensagem(ns)", false);
		d.getContentPane().add(new JScrollPane(jl));
		d.setSize(700, 400);
		d.setLocationRelativeTo(janela);
		d.setVisible(true);
	}

	/** Imprimir todas as páginas num só trabalho de impressão. */
	static void imprimir() {
		PrinterJob pj = PrinterJob.getPrinterJob();
		// Cancelling the print dialog prints nothing.
		if (!pj.printDialog()) return;
		// CHPrint.job holds the chosen job while every page's print_page runs, and is set back to
		// null even if a page throws.
		CHPrint.job = pj;
		try {
			for (int i = 0; i < Paginas.size(); i++) ((Pagina_Base) Paginas.paginas.elementAt(i)).print_page();
		} finally {
			CHPrint.job = null;
		}
	}

	static void sair() {
		// Exits only after confirmation, or at once when nothing is unsaved.
		if (confirmar_perda()) System.exit(0);
	}
}
