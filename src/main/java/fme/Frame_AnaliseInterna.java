/*
 * Shows a single bordered block with a scrollable table on value-chain positioning and wires it
 * into the page operations. The caption is looked up by tag. Printing goes through a CHPrint built
 * in print_page and then driven by print, so print_page must run first. Clearing and validation
 * both act on CBData.CadeiaValor.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class Frame_AnaliseInterna extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_CadeiaValor = null;
	/**
	 * Package-visible, unlike the block panel, so other classes in fme can reach the scroll pane
	 * and table directly.
	 */
	JScrollPane jScrollPane_CadeiaValor = null;
	JTable jTable_CadeiaValor = null;

	String tag = "";

	public Frame_AnaliseInterna() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * The height of 530 is the block's bottom edge, 50+470, plus 10.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 530); }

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
			jLabel_Titulo = new LabelTitulo("ANÁLISE INTERNA");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_CadeiaValor(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_CadeiaValor() {
		if (jPanel_CadeiaValor == null) {
			JLabel t = fmeComum.etiqueta("Posicionamento na Cadeia de Valor", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			jPanel_CadeiaValor = new JPanel();
			jPanel_CadeiaValor.setLayout(null);
			jPanel_CadeiaValor.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 470));
			jPanel_CadeiaValor.setBorder(fmeComum.blocoBorder);
			jPanel_CadeiaValor.add(t, null);
			jPanel_CadeiaValor.add(getJScrollPane_CadeiaValor(), null);
		}
		return jPanel_CadeiaValor;
	}

	public JScrollPane getJScrollPane_CadeiaValor() {
		if (jScrollPane_CadeiaValor == null) {
			jScrollPane_CadeiaValor = new JScrollPane();
			// 35+425 leaves 10 pixels under the scroll pane inside the 470 high block.
			jScrollPane_CadeiaValor.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 425));
			jScrollPane_CadeiaValor.setViewportView(getJTable_CadeiaValor());
		}
		return jScrollPane_CadeiaValor;
	}

	public JTable getJTable_CadeiaValor() {
		if (jTable_CadeiaValor == null) {
			jTable_CadeiaValor = new JTable_Tip(20);
			jTable_CadeiaValor.setRowHeight(18);
		}
		return jTable_CadeiaValor;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// Target print width is 1.05 times the block width, e.g. 940 becomes 987.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_CadeiaValor().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	/**
	 * Clearing goes straight to the shared CBData.CadeiaValor data.
	 */
	public void clear_page() { CBData.CadeiaValor.Clear(); }
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		// The page's messages are those of CBData.CadeiaValor, grouped under the page caption.
		grp.add_grp(CBData.CadeiaValor.validar(null));
		return grp;
	}
}
