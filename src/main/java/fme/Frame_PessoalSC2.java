/*
 * Swing page with a visible block holding a wide, horizontally scrolling table and a read-only
 * total field, plus a second block with another table that is built but hidden. Components are
 * created once by lazy getters called from the constructor and placed by absolute coordinates.
 * tirar_titulo hides the title and lifts the first block 30 pixels. print_page prints in landscape
 * and widens the scale by however much the table exceeds its viewport; clear_page does nothing and
 * validar_pg returns a group with no entries.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

public class Frame_PessoalSC2 extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;
	private JPanel jPanel_PessoalSC2 = null;
	private JLabel jLabel_PessoalSC2 = null;
	private JLabel jLabel_Total = null;
	private JFormattedTextField jTextField_Total = null;
	private JScrollPane jScrollPane_PessoalSC2 = null;
	private JTableX jTable_PessoalSC2 = null;

	private JPanel jPanel_QInv3 = null;
	private JLabel jLabel_QInv3 = null;
	private JScrollPane jScrollPane_QInv3 = null;
	private JTable_Tip jTable_QInv3 = null;

	String tag = "";

	public Frame_PessoalSC2() {
		initialize();
	}

	/**
	 * Reports width fmeApp.width - 35 and height 480, which covers the first block (50 + 420 =
	 * 470) plus 10 pixels but not the hidden second block at y 480; initialize sets the actual
	 * size to 1260 by 1000.
	 */
	public Dimension getSize() {
		return new Dimension(fmeApp.width - 35, 480);
	}

	/**
	 * Moves c up by n pixels and keeps its size; a negative n moves it down. It works from the
	 * current bounds, so repeated calls add up.
	 */
	void up_component(Component c, int n) {
		Rectangle r = c.getBounds();
		r.y -= n;
		c.setBounds(r);
	}

	public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		// Only the first block is moved, from y 50 to y 20, into the space the title leaves;
		// calling this twice lifts it to y -10.
		up_component(jPanel_PessoalSC2, 30);
	}

	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	private void initialize() {
		this.setSize(1260, 1000);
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
			jContentPane.add(getJPanel_PessoalSC2(), null);
			jContentPane.add(getJPanel_QInv3(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_PessoalSC2() {
		if (jPanel_PessoalSC2 == null) {
			jLabel_PessoalSC2 = new JLabel();
			jLabel_PessoalSC2.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_PessoalSC2.setText("Pessoal técnico das entidades externas a afetar ao projeto - cálculos");
			jLabel_PessoalSC2.setFont(fmeComum.letra_bold);

			jLabel_Total = new JLabel();
			jLabel_Total.setBounds(new Rectangle(266, 392, 227, 18));
			jLabel_Total.setText("Total das Despesas com Pessoal Externo");
			jLabel_Total.setFont(fmeComum.letra);

			jPanel_PessoalSC2 = new JPanel();
			jPanel_PessoalSC2.setLayout(null);
			jPanel_PessoalSC2.setName("PessoalSC2_Quadro");
			jPanel_PessoalSC2.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 420));
			jPanel_PessoalSC2.setBorder(fmeComum.blocoBorder);
			jPanel_PessoalSC2.add(jLabel_PessoalSC2, null);
			jPanel_PessoalSC2.add(jLabel_Total, null);
			jPanel_PessoalSC2.add(getJScrollPane_PessoalSC2(), null);
			jPanel_PessoalSC2.add(getJTextField_Total(), null);
		}
		return jPanel_PessoalSC2;
	}

	public JScrollPane getJScrollPane_PessoalSC2() {
		if (jScrollPane_PessoalSC2 == null) {
			jScrollPane_PessoalSC2 = new JScrollPane();
			jScrollPane_PessoalSC2.setName("PessoalSC2_ScrollPane");
			jScrollPane_PessoalSC2.setBounds(new Rectangle(10, 36, fmeApp.width - 90, 350));
			// getJTable_PessoalSC2 reads this scroll pane's width, so the bounds must be set
			// above, before the table getter runs; calling the table getter first, while the
			// scroll pane is still null, throws NullPointerException.
			jScrollPane_PessoalSC2.setViewportView(getJTable_PessoalSC2());
			jScrollPane_PessoalSC2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_PessoalSC2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane_PessoalSC2;
	}

	public JTable getJTable_PessoalSC2() {
		if (jTable_PessoalSC2 == null) {
			jTable_PessoalSC2 = new JTableX(60, jScrollPane_PessoalSC2.getWidth());
			jTable_PessoalSC2.setRowHeight(18);
			jTable_PessoalSC2.setName("PessoalSC2_Tabela");
			// With auto-resize off, the columns keep their own widths, so the table can be wider
			// than the viewport and the always-visible horizontal bar scrolls it; print_page
			// relies on that extra width.
			jTable_PessoalSC2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_PessoalSC2.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_PessoalSC2;
	}

	public JFormattedTextField getJTextField_Total() {
		if (jTextField_Total == null) {
			jTextField_Total = new JFormattedTextField();
			// Read-only and unfocusable, and nothing in this class sets its value. Placed at x
			// 493, where the 227-wide label starting at 266 ends, on the row at y 392 just under
			// the scroll pane (36 + 350 = 386).
			jTextField_Total.setEditable(false);
			jTextField_Total.setFocusable(false);
			jTextField_Total.setBounds(new Rectangle(493, 392, 118, 18));
			jTextField_Total.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTextField_Total;
	}

	private JPanel getJPanel_QInv3() {
		if (jPanel_QInv3 == null) {
			jLabel_QInv3 = new JLabel();
			jLabel_QInv3.setBounds(new Rectangle(12, 10, 478, 18));
			jLabel_QInv3.setText("Quadro de investimentos - Custos c/ Pessoal Externo");
			jLabel_QInv3.setFont(fmeComum.letra_bold);

			jPanel_QInv3 = new JPanel();
			jPanel_QInv3.setLayout(null);
			jPanel_QInv3.setName("QInv3_Quadro");
			jPanel_QInv3.setBounds(new Rectangle(15, 480, fmeApp.width - 60, 400));
			jPanel_QInv3.setBorder(BorderFactory.createEtchedBorder());
			jPanel_QInv3.add(jLabel_QInv3, null);
			jPanel_QInv3.add(getJScrollPane_QInv3(), null);
			// Hidden at construction; this class never shows it, and tirar_titulo does not move
			// it.
			jPanel_QInv3.setVisible(false);
		}
		return jPanel_QInv3;
	}

	public JScrollPane getJScrollPane_QInv3() {
		if (jScrollPane_QInv3 == null) {
			jScrollPane_QInv3 = new JScrollPane();
			jScrollPane_QInv3.setName("QInv3_ScrollPane");
			jScrollPane_QInv3.setBounds(new Rectangle(10, 36, 620, 350));
			jScrollPane_QInv3.setViewportView(getJTable_QInv3());
			jScrollPane_QInv3.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			jScrollPane_QInv3.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return jScrollPane_QInv3;
	}

	public JTable getJTable_QInv3() {
		if (jTable_QInv3 == null) {
			// Same ordering rule as the first table: the scroll pane above has its 620-pixel
			// bounds set before this getter runs.
			jTable_QInv3 = new JTableX(50, jScrollPane_QInv3.getWidth());
			jTable_QInv3.setRowHeight(18);
			jTable_QInv3.setName("QInv3_Tabela");
			jTable_QInv3.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jTable_QInv3.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		}
		return jTable_QInv3;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);

		print_handler = new CHPrint(this);
		print_handler.start();

		print_handler.setOrientation(PageFormat.LANDSCAPE);

		print_handler.scaleToWidth((int) (1.05 * jPanel_PessoalSC2.getWidth()));
		print_handler.margem_y = 50;

		// widen the printout so the whole table, not just its visible part, fits
		print_handler.dx_expand = jTable_PessoalSC2.getWidth() - jScrollPane_PessoalSC2.getWidth();
		// Example: a 940-wide panel and a 1240-wide table in a 910-wide viewport give dx_expand
		// 330 and w 1270, so the scale width is 1333 after truncating 1333.5.
		int w = jPanel_PessoalSC2.getWidth() + print_handler.dx_expand;
		print_handler.scaleToWidth((int) (1.05 * w));
		print_handler.margem_x = 10;
		print_handler.margem_y = 50;

		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Uses the handler from the latest print_page; before one has run, print_handler is null.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
	}

	/**
	 * Returns a group captioned with the page name, with nothing added to it.
	 */
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));

		return grp;
	}

}
