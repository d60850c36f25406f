/*
 * Builds a page with one bordered block that holds a heading, row-action buttons and a JTableX,
 * and hands all row editing to CBData.PessoalSC. Each button gets a separate mouse adapter class
 * that calls the matching jButton_..._mouseClicked method here, which then calls CBData.PessoalSC;
 * delete and insert first check del_ins_ok. Printing and validation are keyed by the tag from
 * set_params, and print needs print_page to have run first. Clearing also resets the PessoalSC2
 * data, the PessoalSC2 page's total field and QInv_CP_Ext.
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
import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;

public class Frame_PessoalSC extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until print_page builds it, and replaced on every print_page call.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;

	private JPanel jPanel_PessoalSC = null;
	private JLabel jLabel_PessoalSC = null;
	private JScrollPane jScrollPane_PessoalSC = null;
	private JTableX jTable_PessoalSC = null;
	private JButton jButton_PessoalSCCopy = null;
	private JButton jButton_PessoalSCUp = null;
	private JButton jButton_PessoalSCAdd = null;
	private JButton jButton_PessoalSCIns = null;
	private JButton jButton_PessoalSCDel = null;

	String tag = "";

	public Frame_PessoalSC() {
		super();
		initialize();
	}

	/**
	 * The reported height of 470 is the block's bottom (50 + 402 = 452) plus 18 px. The width
	 * follows fmeApp.width, not the 970 passed to setSize in initialize.
	 */
	public Dimension getSize() {
		return new Dimension(fmeApp.width - 35, 470);
	}

	void up_component(Component c, int n) {
		Rectangle r = c.getBounds();

		r.y -= n;
		c.setBounds(r);
	}

	/**
	 * Hides only the title and lifts the block by 30 px, from y 50 to 20; each further call lifts
	 * it another 30 px.
	 */
	public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		up_component(jPanel_PessoalSC, 30);
	}

	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	private void initialize() {
		this.setSize(970, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);
		this.setDebugGraphicsOptions(0);
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_PessoalSC(), null);

		}
		return jContentPane;
	}

	private JPanel getJPanel_PessoalSC() {
		if (jPanel_PessoalSC == null) {
			jLabel_PessoalSC = new JLabel();
			jLabel_PessoalSC.setBounds(new Rectangle(12, 10, 399, 18));
			jLabel_PessoalSC
					.setText("<html>Pessoal Técnico das Entidades Externas</html>");
			jLabel_PessoalSC.setFont(fmeComum.letra_bold);

			jButton_PessoalSCCopy = new JButton(fmeComum.copiarLinha);
			jButton_PessoalSCCopy
					.addMouseListener(new Frame_PessoalSC_jButton_PessoalSCCopy_mouseAdapter(
							this));
			jButton_PessoalSCCopy.setToolTipText("Copiar Linha");
			// Buttons are placed 40 px apart starting at x 437 (437, 477, 517, 557, 597); each is
			// 30 px wide, which leaves 10 px gaps.
			jButton_PessoalSCCopy.setBounds(new Rectangle(437, 11, 30, 22));

			jButton_PessoalSCUp = new JButton(fmeComum.subirLinha);
			jButton_PessoalSCUp
					.addMouseListener(new Frame_PessoalSC_jButton_PessoalSCUp_mouseAdapter(
							this));
			jButton_PessoalSCUp.setToolTipText("Trocar Linhas");
			jButton_PessoalSCUp.setBounds(new Rectangle(477, 11, 30, 22));

			jButton_PessoalSCAdd = new JButton(fmeComum.novaLinha);
			jButton_PessoalSCAdd
					.addMouseListener(new Frame_PessoalSC_jButton_PessoalSCAdd_mouseAdapter(
							this));
			jButton_PessoalSCAdd.setToolTipText("Nova Linha");
			jButton_PessoalSCAdd.setBounds(new Rectangle(517, 11, 30, 22));

			jButton_PessoalSCIns = new JButton(fmeComum.inserirLinha);
			jButton_PessoalSCIns
					.addMouseListener(new Frame_PessoalSC_jButton_PessoalSCIns_mouseAdapter(
							this));
			jButton_PessoalSCIns.setToolTipText("Inserir Linha");
			jButton_PessoalSCIns.setBounds(new Rectangle(557, 11, 30, 22));

			jButton_PessoalSCDel = new JButton(fmeComum.apagarLinha);
			jButton_PessoalSCDel
					.addMouseListener(new Frame_PessoalSC_jButton_PessoalSCDel_mouseAdapter(
							this));
			jButton_PessoalSCDel.setToolTipText("Apagar Linha");
			jButton_PessoalSCDel.setBounds(new Rectangle(597, 11, 30, 22));

			jPanel_PessoalSC = new JPanel();
			jPanel_PessoalSC.setLayout(null);
			jPanel_PessoalSC
					.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 402));
			jPanel_PessoalSC.setBorder(fmeComum.blocoBorder);
			jPanel_PessoalSC.add(jLabel_PessoalSC, null);
		
			jPanel_PessoalSC.add(jButton_PessoalSCAdd, null);
			jPanel_PessoalSC.add(jButton_PessoalSCIns, null);
			jPanel_PessoalSC.add(jButton_PessoalSCDel, null);
			jPanel_PessoalSC.add(getJScrollPane_PessoalSC(), null);

		}
		return jPanel_PessoalSC;
	}

	public JScrollPane getJScrollPane_PessoalSC() {
		if (jScrollPane_PessoalSC == null) {
			jScrollPane_PessoalSC = new JScrollPane();
			// The pane is 30 px narrower than the block (fmeApp.width − 60), giving 15 px side
			// margins. Horizontal scrolling is off and the vertical bar always shows.
			jScrollPane_PessoalSC.setBounds(new Rectangle(15, 35,
					fmeApp.width - 90, 350));

			// Bounds are set before this call because getJTable_PessoalSC reads this pane's width
			// when it builds the table.
			jScrollPane_PessoalSC.setViewportView(getJTable_PessoalSC());
			jScrollPane_PessoalSC
					.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
			jScrollPane_PessoalSC
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

		}
		return jScrollPane_PessoalSC;
	}

	/**
	 * The first call must come through getJScrollPane_PessoalSC after that method sets the pane's
	 * bounds; otherwise jScrollPane_PessoalSC is still null. The Excel button is added to
	 * jPanel_PessoalSC, which is already assigned at this point because getJPanel_PessoalSC
	 * creates it before requesting the scroll pane.
	 */
	public JTable getJTable_PessoalSC() {
		if (jTable_PessoalSC == null) {

			jTable_PessoalSC = new JTableX(40,jScrollPane_PessoalSC.getWidth());
			jTable_PessoalSC.setRowHeight(18);
			jTable_PessoalSC.setName("PessoalSC_Tabela");
			jTable_PessoalSC.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Auto-resize is off, so the table keeps the column widths JTableX gives it; single
			// selection makes the row buttons act on one row at a time.
			jTable_PessoalSC.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

			// Excel
			jTable_PessoalSC.addExcelButton(jPanel_PessoalSC, 477, 11, 14);

		}
		return jTable_PessoalSC;
	}

	void jButton_PessoalSCCopy_mouseClicked(MouseEvent e) {
		CBData.PessoalSC.on_copy_row();
	}

	void jButton_PessoalSCUp_mouseClicked(MouseEvent e) {
		CBData.PessoalSC.on_up_row();
	}

	void jButton_PessoalSCAdd_mouseClicked(MouseEvent e) {
		CBData.PessoalSC.on_add_row();
	}

	void jButton_PessoalSCDel_mouseClicked(MouseEvent e) {
		// Delete, like insert, runs only when del_ins_ok returns true for the action's name; copy,
		// swap and add run without that check.
		if (CBData.PessoalSC.del_ins_ok("Apagar")) {
			CBData.PessoalSC.on_del_row();
		}
	}

	void jButton_PessoalSCIns_mouseClicked(MouseEvent e) {
		if (CBData.PessoalSC.del_ins_ok("Inserir")) {
			CBData.PessoalSC.on_ins_row();
		}
	}

	public void print_page() {

		String caption = fmeApp.Paginas.getCaption(tag);

		// A fresh CHPrint replaces any earlier one, and the page is scaled to 5% more than the
		// block's width.
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int) (1.05 * jPanel_PessoalSC.getWidth()));

		// margens
		print_handler.margem_y = 50;

		// cabecalho
		print_handler.header = _lib.get_titulo(caption);

		// rodape
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();

	}

	/**
	 * Delegates to the handler built by print_page; calling this before print_page would
	 * dereference a null print_handler.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) {
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		// Each table is cleared and then its handler's component is revalidated and repainted, so
		// the emptied rows show at once.
		CBData.PessoalSC.Clear();
		CBData.PessoalSC.handler.j.revalidate();
		CBData.PessoalSC.handler.j.repaint();

		CBData.PessoalSC2.Clear();
		// After Clear, PessoalSC2 is refilled by init_dados(6) rather than left empty.
		CBData.PessoalSC2.init_dados(6);
		CBData.PessoalSC2.handler.j.revalidate();
		CBData.PessoalSC2.handler.j.repaint();
		((Frame_PessoalSC2) fmeApp.Paginas.getPage("PessoalSC2"))
				.getJTextField_Total().setText("");
		
		// QInv_CP_Ext is cleared last. The cast just before it requires the page registered as
		// "PessoalSC2" to be a Frame_PessoalSC2, otherwise a ClassCastException is thrown.
		CBData.QInv_CP_Ext.Clear();

	}

	public CHValid_Grp validar_pg() {
		// The group is titled with the caption for the stored tag and holds the single result of
		// CBData.PessoalSC.validar.
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));

		grp.add_grp(CBData.PessoalSC.validar(null));

		return grp;
	}

}
