/*
 * Swing page with one bordered block holding a bold caption, three row buttons and a scrolling
 * investment table, built once through lazy getters and placed by absolute coordinates. Button
 * clicks reach the package-private handlers, which forward to CBData.QInv, and clearing and
 * validation also go to CBData.QInv. set_params stores the tag and three optional column flags.
 * print_page prints in landscape, widens the scale by the table's overflow, and stores the CHPrint
 * that print delegates to.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/** Quadro de investimentos; as colunas opcionais ligam-se nos parâmetros da página na configuração. */
public class Frame_QInv extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_QInv = null;
	private JButton jButton_QInvAdd = null;
	private JButton jButton_QInvIns = null;
	private JButton jButton_QInvDel = null;
	private JScrollPane jScrollPane_QInv = null;
	private JTable jTable_QInv = null;

	/**
	 * Column flags default to "N" and keep their current value when a set_params call lacks the
	 * key.
	 */
	String coluna_coop = "N", coluna_activ = "N", coluna_activ_idt = "N";

	String tag = "";

	public Frame_QInv() { initialize(); }
	/**
	 * par must not be null, and each present value is cast to String, so a value of any other type
	 * throws ClassCastException; a key mapped to null counts as absent.
	 */
	public void set_params(String _tag, HashMap par) {
		tag = _tag;
		if (par.get("coluna_coop") != null) coluna_coop = (String) par.get("coluna_coop");
		if (par.get("coluna_activ") != null) coluna_activ = (String) par.get("coluna_activ");
		if (par.get("coluna_activ_idt") != null) coluna_activ_idt = (String) par.get("coluna_activ_idt");
	}
	/**
	 * Height 390 is the block's bottom edge (50 + 330 = 380) plus 10 pixels.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 390); }

	private void initialize() {
		this.setSize(fmeApp.width - 35, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		getContentPane().setLayout(null);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("QUADRO DE INVESTIMENTOS");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_QInv(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_QInv() {
		if (jPanel_QInv == null) {
			JLabel t = fmeComum.etiqueta("Investimentos e despesas do projeto (valores em euros)", 12, 10, 450);
			t.setFont(fmeComum.letra_bold);
			// The buttons sit 35 pixels apart at x fmeApp.width - 175, - 140 and - 105, on the
			// caption's row.
			jButton_QInvAdd = fmeComum.botao(fmeComum.novaLinha, "Nova Linha", fmeApp.width - 175, 8);
			jButton_QInvAdd.addMouseListener(new Frame_QInv_jButton_QInvAdd_mouseAdapter(this));
			jButton_QInvIns = fmeComum.botao(fmeComum.inserirLinha, "Inserir Linha", fmeApp.width - 140, 8);
			jButton_QInvIns.addMouseListener(new Frame_QInv_jButton_QInvIns_mouseAdapter(this));
			jButton_QInvDel = fmeComum.botao(fmeComum.apagarLinha, "Apagar Linha", fmeApp.width - 105, 8);
			jButton_QInvDel.addMouseListener(new Frame_QInv_jButton_QInvDel_mouseAdapter(this));

			jPanel_QInv = new JPanel();
			jPanel_QInv.setLayout(null);
			jPanel_QInv.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 330));
			jPanel_QInv.setBorder(fmeComum.blocoBorder);
			jPanel_QInv.add(t, null);
			jPanel_QInv.add(jButton_QInvAdd, null);
			jPanel_QInv.add(jButton_QInvIns, null);
			jPanel_QInv.add(jButton_QInvDel, null);
			jPanel_QInv.add(getJScrollPane_QInv(), null);
		}
		return jPanel_QInv;
	}

	public JScrollPane getJScrollPane_QInv() {
		if (jScrollPane_QInv == null) {
			jScrollPane_QInv = new JScrollPane();
			jScrollPane_QInv.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 285));
			jScrollPane_QInv.setViewportView(getJTable_QInv());
			// The horizontal bar is always shown; print_page measures how far the table extends
			// past this viewport.
			jScrollPane_QInv.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane_QInv;
	}

	public JTable getJTable_QInv() {
		if (jTable_QInv == null) {
			jTable_QInv = new JTable_Tip(32);
			jTable_QInv.setRowHeight(18);
		}
		return jTable_QInv;
	}

	void jButton_QInvAdd_mouseClicked(MouseEvent e) { CBData.QInv.on_add_row(); }
	void jButton_QInvIns_mouseClicked(MouseEvent e) { CBData.QInv.on_ins_row(); }
	void jButton_QInvDel_mouseClicked(MouseEvent e) { CBData.QInv.on_del_row(); }

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.setOrientation(PageFormat.LANDSCAPE);
		// dx_expand is the table width minus the viewport width. Example: a width of 1000 gives a
		// 940-wide panel and a 910-wide viewport, and a 1300-wide table gives 390, so the scale
		// width is (940 + 390) * 1.05 = 1396 after truncation. A table narrower than the viewport
		// makes dx_expand negative and the scale width smaller.
		print_handler.dx_expand = getJTable_QInv().getWidth() - getJScrollPane_QInv().getWidth();
		print_handler.scaleToWidth((int) (1.05 * (getJPanel_QInv().getWidth() + print_handler.dx_expand)));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		CBData.QInv.Clear();
		// Called after Clear, with empty strings and 0, so the update runs on the emptied table.
		CBData.QInv.on_update("", 0, "");
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.QInv.validar(null));
		return grp;
	}
}
