/*
 * Swing internal-frame page with one bordered block holding a Sim/Não check-box pair and a
 * scrolling text area for the justification, all placed by absolute coordinates. The constructor
 * builds the component tree through lazy getters, so each widget is created once and later getter
 * calls return that same instance. Key releases in the text area and clear_page both call
 * CBData.MajorIDT.on_update("fundamenta"), and clearing and validation go to CBData.MajorIDT.
 * print_page must run before print, since print delegates to the CHPrint that print_page stores.
 */
package fme;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class Frame_MajorIDT extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_MajorIDT = null;
	private JCheckBox jCheckBox_DivulgarSim = null;
	private JCheckBox jCheckBox_DivulgarNao = null;
	public JCheckBox jCheckBox_DivulgarClear = null;
	private JScrollPane jScrollPane_Fundamenta = null;
	private JTextArea jTextArea_Fundamenta = null;
	public JLabel jLabel_Count = null;

	String tag = "";

	public Frame_MajorIDT() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Reports a fixed height of 560 while initialize sets 1000; 560 is the bottom edge of the
	 * block panel, which is placed at y 50 with height 510.
	 */
	public Dimension getSize() { return new Dimension(fmeApp.width - 35, 560); }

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
			jLabel_Titulo = new LabelTitulo("MAJORAÇÕES");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_MajorIDT(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_MajorIDT() {
		if (jPanel_MajorIDT == null) {
			JLabel t = fmeComum.etiqueta("Majorações", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			JLabel p1 = fmeComum.etiqueta("<html>Concorre à majoração Divulgação Ampla dos Resultados do Projeto?</html>", 30, 38, 600);
			// Both getters are lazy, so the boxes handed to fmeComum.grupo are the same ones added
			// to the panel below; the box that grupo returns is kept in the public
			// jCheckBox_DivulgarClear and is added to the panel as well.
			jCheckBox_DivulgarClear = fmeComum.grupo(new JCheckBox[] { getJCheckBox_DivulgarSim(), getJCheckBox_DivulgarNao() });
			// Starts empty and is public; nothing in this class writes its text. It sits
			// right-aligned on the same row (y 105) as the justification caption.
			jLabel_Count = fmeComum.etiqueta("", fmeApp.width - 170, 105, 100);
			jLabel_Count.setHorizontalAlignment(SwingConstants.RIGHT);
			jScrollPane_Fundamenta = new JScrollPane();
			jScrollPane_Fundamenta.setBounds(new Rectangle(15, 125, fmeApp.width - 90, 370));
			jScrollPane_Fundamenta.setViewportView(getJTextArea_Fundamenta());

			jPanel_MajorIDT = new JPanel();
			jPanel_MajorIDT.setLayout(null);
			jPanel_MajorIDT.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 510));
			jPanel_MajorIDT.setBorder(fmeComum.blocoBorder);
			jPanel_MajorIDT.add(t, null);
			jPanel_MajorIDT.add(p1, null);
			jPanel_MajorIDT.add(getJCheckBox_DivulgarSim(), null);
			jPanel_MajorIDT.add(getJCheckBox_DivulgarNao(), null);
			jPanel_MajorIDT.add(jCheckBox_DivulgarClear, null);
			jPanel_MajorIDT.add(fmeComum.etiqueta("Fundamentação (em caso afirmativo)", 15, 105, 300), null);
			jPanel_MajorIDT.add(jLabel_Count, null);
			jPanel_MajorIDT.add(jScrollPane_Fundamenta, null);
		}
		return jPanel_MajorIDT;
	}

	public JCheckBox getJCheckBox_DivulgarSim() {
		if (jCheckBox_DivulgarSim == null) jCheckBox_DivulgarSim = fmeComum.caixa("Sim", 640, 38, 50);
		return jCheckBox_DivulgarSim;
	}

	public JCheckBox getJCheckBox_DivulgarNao() {
		if (jCheckBox_DivulgarNao == null) jCheckBox_DivulgarNao = fmeComum.caixa("Não", 690, 38, 55);
		return jCheckBox_DivulgarNao;
	}

	public JTextArea getJTextArea_Fundamenta() {
		if (jTextArea_Fundamenta == null) {
			jTextArea_Fundamenta = fmeComum.texto();
			// Runs after each key release in the area, so the update follows typing keystroke by
			// keystroke.
			jTextArea_Fundamenta.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					CBData.MajorIDT.on_update("fundamenta");
				}
			});
		}
		return jTextArea_Fundamenta;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The scale target is 1.05 times the panel width, which is (fmeApp.width - 60) * 1.05
		// truncated by the cast; with a width of 1000 that is 940 * 1.05 = 987.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_MajorIDT().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	/**
	 * Delegates to the handler built by the latest print_page; before any print_page has run,
	 * print_handler is null and this throws NullPointerException.
	 */
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		CBData.MajorIDT.Clear();
		// Runs after Clear, so the same update the key listener triggers sees the emptied data.
		CBData.MajorIDT.on_update("fundamenta");
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.MajorIDT.validar(null));
		return grp;
	}
}
