/*
 * Builds the page where the beneficiary's technical staff rows are entered: a titled panel holding
 * a table, row-editing buttons and a footnote on the two pay columns. The widgets are created
 * lazily by the get methods, which the constructor triggers through initialize. The panel has to
 * exist before the table is built, because the table attaches its Excel button to it. Button
 * clicks, clearing and validation all act on the shared CBData.Tecnicos data rather than on the
 * table itself. Printing takes two steps: print_page builds and configures a CHPrint handler, and
 * the print callback then hands every page request to it.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class Frame_Tecnicos extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	/**
	 * Created anew by each print_page call; print dereferences it, so print must not run before
	 * print_page.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;
	private JPanel jPanel_Tecnicos = null;
	private JLabel jLabel_Tecnicos = null;
	private JScrollPane jScrollPane_Tecnicos = null;
	private JTableX jTable_Tecnicos = null;
	private JButton jButton_TecnicosCopy = null;
	private JButton jButton_TecnicosUp = null;
	private JButton jButton_TecnicosAdd = null;
	private JButton jButton_TecnicosIns = null;
	private JButton jButton_TecnicosDel = null;

	/**
	 * Page key received through set_params; it is used to look up this page's caption for the
	 * print header and the validation group title.
	 */
	String tag = "";

	public Frame_Tecnicos() {
		initialize();
	}

	/**
	 * Reports a fixed height of 490 whatever size initialize set, with the width tracking the
	 * application width: if fmeApp.width were 1000, the result would be 965 x 490.
	 */
	public Dimension getSize() {
		return new Dimension(fmeApp.width - 35, 490);
	}

	/**
	 * Moves c up by n pixels and keeps its size; a negative n would move it down.
	 */
	void up_component(Component c, int n) {
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}

	/**
	 * Hides the title label and pulls the staff panel up into its space, from y 50 to y 20.
	 */
	public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		up_component(jPanel_Tecnicos, 30);
	}

	/**
	 * Only the tag is kept; params is not used by this page.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	/**
	 * With null layouts here and on every inner panel, each widget is placed only by the setBounds
	 * calls in the get methods.
	 */
	private void initialize() {
		this.setSize(1260, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * Built once; later calls return the same pane with the title, the Label2020 label and the
	 * staff panel already added.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_Tecnicos(), null);
		}
		return jContentPane;
	}

	/**
	 * Each row button gets a mouse adapter built with this frame, and its icon comes from
	 * fmeComum.
	 */
	private JPanel getJPanel_Tecnicos() {
		if (jPanel_Tecnicos == null) {
			jLabel_Tecnicos = new JLabel();
			jLabel_Tecnicos.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_Tecnicos.setText("Pessoal técnico do beneficiário a afetar ao projeto");
			jLabel_Tecnicos.setFont(fmeComum.letra_bold);

			jButton_TecnicosCopy = new JButton(fmeComum.copiarLinha);
			jButton_TecnicosCopy.addMouseListener(new Frame_Tecnicos_jButton_TecnicosCopy_mouseAdapter(this));
			jButton_TecnicosCopy.setToolTipText("Copiar Linha");
			jButton_TecnicosCopy.setBounds(new Rectangle(437, 11, 30, 22));

			jButton_TecnicosUp = new JButton(fmeComum.subirLinha);
			jButton_TecnicosUp.addMouseListener(new Frame_Tecnicos_jButton_TecnicosUp_mouseAdapter(this));
			jButton_TecnicosUp.setToolTipText("Trocar Linhas");
			jButton_TecnicosUp.setBounds(new Rectangle(477, 11, 30, 22));

			jButton_TecnicosAdd = new JButton(fmeComum.novaLinha);
			jButton_TecnicosAdd.addMouseListener(new Frame_Tecnicos_jButton_TecnicosAdd_mouseAdapter(this));
			jButton_TecnicosAdd.setToolTipText("Nova Linha");
			jButton_TecnicosAdd.setBounds(new Rectangle(517, 11, 30, 22));

			jButton_TecnicosIns = new JButton(fmeComum.inserirLinha);
			jButton_TecnicosIns.addMouseListener(new Frame_Tecnicos_jButton_TecnicosIns_mouseAdapter(this));
			jButton_TecnicosIns.setToolTipText("Inserir Linha");
			jButton_TecnicosIns.setBounds(new Rectangle(557, 11, 30, 22));

			jButton_TecnicosDel = new JButton(fmeComum.apagarLinha);
			jButton_TecnicosDel.addMouseListener(new Frame_Tecnicos_jButton_TecnicosDel_mouseAdapter(this));
			jButton_TecnicosDel.setToolTipText("Apagar Linha");
			jButton_TecnicosDel.setBounds(new Rectangle(597, 11, 30, 22));

			JLabel nota = new JLabel();
			// The footnote sits just under the scroll pane, which starts at y 36 and is 350 pixels
			// high, so it ends at 386.
			nota.setBounds(new Rectangle(15, 388, fmeApp.width - 90, 40));
			nota.setText(
					"<html>(1) Preencher a coluna \"Remuneração Mensal Média\" no caso da opção pelo método de imputação de custos reais.<br>(2) A coluna \"Remuneração Anual\" só deve ser preenchida (em alternativa à Remuneração Mensal Média) no caso da opção pelo método de imputação de custos simplificados, sendo que a mesma deverá incluir os encargos sociais e os valores deverão, obrigatoriamente, estar suportados em dados históricos dos últimos 12 meses.</html>");
			nota.setFont(fmeComum.letra_pequena);

			// The panel must be assigned before the scroll pane is built below, because
			// getJTable_Tecnicos passes jPanel_Tecnicos to addExcelButton; building the pane
			// earlier would hand it null.
			jPanel_Tecnicos = new JPanel();
			jPanel_Tecnicos.setLayout(null);
			jPanel_Tecnicos.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 430));
			jPanel_Tecnicos.setBorder(fmeComum.blocoBorder);
			jPanel_Tecnicos.add(jLabel_Tecnicos, null);
			jPanel_Tecnicos.add(jButton_TecnicosAdd, null);
			jPanel_Tecnicos.add(jButton_TecnicosIns, null);
			jPanel_Tecnicos.add(jButton_TecnicosDel, null);
			jPanel_Tecnicos.add(getJScrollPane_Tecnicos(), null);
			jPanel_Tecnicos.add(nota, null);
		}
		return jPanel_Tecnicos;
	}

	/**
	 * Bounds are set before the table is created because getJTable_Tecnicos reads this pane's
	 * width; both scroll bars always show.
	 */
	public JScrollPane getJScrollPane_Tecnicos() {
		if (jScrollPane_Tecnicos == null) {
			jScrollPane_Tecnicos = new JScrollPane();
			jScrollPane_Tecnicos.setBounds(new Rectangle(15, 36, fmeApp.width - 90, 350));
			jScrollPane_Tecnicos.setViewportView(getJTable_Tecnicos());
			jScrollPane_Tecnicos.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_Tecnicos.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane_Tecnicos;
	}

	/**
	 * Needs jScrollPane_Tecnicos to exist already, because it reads that pane's width; if called
	 * first on its own, it would throw a NullPointerException.
	 */
	public JTable getJTable_Tecnicos() {
		if (jTable_Tecnicos == null) {
			jTable_Tecnicos = new JTableX(74, jScrollPane_Tecnicos.getWidth());
			jTable_Tecnicos.setRowHeight(18);
			jTable_Tecnicos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_Tecnicos.setName("Tecnicos_Tabela");
			jTable_Tecnicos.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
			jTable_Tecnicos.addExcelButton(jPanel_Tecnicos, 477, 11, 14);
		}
		return jTable_Tecnicos;
	}

	/**
	 * Each handler ignores the event and delegates to the shared CBData.Tecnicos data.
	 */
	void jButton_TecnicosCopy_mouseClicked(MouseEvent e) {
		CBData.Tecnicos.on_copy_row();
	}

	void jButton_TecnicosUp_mouseClicked(MouseEvent e) {
		CBData.Tecnicos.on_up_row();
	}

	void jButton_TecnicosAdd_mouseClicked(MouseEvent e) {
		CBData.Tecnicos.on_add_row();
	}

	/**
	 * Deletion runs only if del_ins_ok accepts the "Apagar" action; otherwise the click has no
	 * effect.
	 */
	void jButton_TecnicosDel_mouseClicked(MouseEvent e) {
		if (CBData.Tecnicos.del_ins_ok("Apagar"))
			CBData.Tecnicos.on_del_row();
	}

	/**
	 * Insertion is gated the same way, with the "Inserir" action.
	 */
	void jButton_TecnicosIns_mouseClicked(MouseEvent e) {
		if (CBData.Tecnicos.del_ins_ok("Inserir"))
			CBData.Tecnicos.on_ins_row();
	}

	/**
	 * Scales the printout to 105% of the staff panel width; for example, a 940-pixel panel scales
	 * to 987. The header and page label come from the caption, and the footers come from the app
	 * title and the promoter's name.
	 */
	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);

		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int) (1.05 * jPanel_Tecnicos.getWidth()));

		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);

		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();
	}

	/**
	 * Printable callback; valid only after print_page has set print_handler.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	/**
	 * Clearing this page also resets the calculation page. Its Tecnicos2 data is cleared and
	 * reinitialised through init_dados(6), its total field is blanked, and QInv_CP is cleared. The
	 * page registered as "Tecnicos2" must be a Frame_Tecnicos2, or the cast fails.
	 */
	public void clear_page() {
		CBData.Tecnicos.Clear();
		// Revalidate and repaint so the table shows the cleared data at once.
		CBData.Tecnicos.handler.j.revalidate();
		CBData.Tecnicos.handler.j.repaint();

		CBData.Tecnicos2.Clear();
		CBData.Tecnicos2.init_dados(6);
		CBData.Tecnicos2.handler.j.revalidate();
		CBData.Tecnicos2.handler.j.repaint();
		((Frame_Tecnicos2) fmeApp.Paginas.getPage("Tecnicos2")).getJTextField_Total().setText("");

		CBData.QInv_CP.Clear();
	}

	/**
	 * Wraps the staff-table validation, called with a null argument, in a group titled with the
	 * page caption.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		CHValid_Grp grp1;

		grp1 = CBData.Tecnicos.validar(null);

		grp.add_grp(grp1);

		return grp;
	}
}
