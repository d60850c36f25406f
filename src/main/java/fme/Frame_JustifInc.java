/*
 * Builds the incentive effect page: one block with two statements, each paired with a choice box,
 * plus a justification text area with a count label. Two more boxes are built with no size,
 * hidden, and added to the panel beside the visible ones, with public fields so other code can
 * reach them. Typing in the text area notifies CBData.JustifInc, which also handles clearing and
 * validation. Printing uses a CHPrint handler made for each call.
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

public class Frame_JustifInc extends JInternalFrame implements Pagina_Base {
	private static final long serialVersionUID = 1L;

	CHPrint print_handler;

	private JPanel jContentPane = null;
	private JLabel jLabel_PT2020 = null;
	private JLabel jLabel_Titulo = null;

	private JPanel jPanel_JustifInc = null;
	private JCheckBox jCheckBox_P1 = null;
	public JCheckBox jCheckBox_P1Clear = null;
	private JCheckBox jCheckBox_P2 = null;
	public JCheckBox jCheckBox_P2Clear = null;
	private JScrollPane jScrollPane_Fundamenta = null;
	private JTextArea jTextArea_Fundamenta = null;
	public JLabel jLabel_Count = null;

	String tag = "";

	public Frame_JustifInc() { initialize(); }
	public void set_params(String _tag, HashMap par) { tag = _tag; }
	/**
	 * Height 560 equals the bottom of the single block, which starts at y 50 and is 510 tall, with
	 * no extra margin.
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
			jLabel_Titulo = new LabelTitulo("EFEITO DE INCENTIVO");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_JustifInc(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_JustifInc() {
		if (jPanel_JustifInc == null) {
			JLabel t = fmeComum.etiqueta("Justificação do Efeito de Incentivo", 12, 10, 400);
			t.setFont(fmeComum.letra_bold);
			// The text is wrapped in html so the label can break long lines within its 680 pixel
			// width.
			JLabel p1 = fmeComum.etiqueta("<html>Sem o apoio, o projeto não seria realizado.</html>", 45, 38, 680);
			JLabel p2 = fmeComum.etiqueta("<html>O apoio permite um aumento significativo do âmbito, do montante total despendido ou da rapidez de conclusão do projeto.</html>", 45, 62, 680);
			// Resets the second statement to 32 pixels tall so its wrapped text fits on two lines;
			// it starts at y 62, 24 pixels below the first.
			p2.setBounds(new Rectangle(45, 62, 680, 32));
			// Built with zero size and hidden here; the public field gives other code a reference
			// to it.
			jCheckBox_P1Clear = fmeComum.caixa("", 0, 0, 0);
			jCheckBox_P1Clear.setVisible(false);
			jCheckBox_P2Clear = fmeComum.caixa("", 0, 0, 0);
			jCheckBox_P2Clear.setVisible(false);
			jLabel_Count = fmeComum.etiqueta("", fmeApp.width - 170, 105, 100);
			jLabel_Count.setHorizontalAlignment(SwingConstants.RIGHT);
			jScrollPane_Fundamenta = new JScrollPane();
			// Starts at y 125, 20 pixels below the count label row at 105; 125 + 370 = 495 leaves
			// 15 pixels in the 510 pixel block.
			jScrollPane_Fundamenta.setBounds(new Rectangle(15, 125, fmeApp.width - 90, 370));
			jScrollPane_Fundamenta.setViewportView(getJTextArea_Fundamenta());

			jPanel_JustifInc = new JPanel();
			jPanel_JustifInc.setLayout(null);
			jPanel_JustifInc.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 510));
			jPanel_JustifInc.setBorder(fmeComum.blocoBorder);
			jPanel_JustifInc.add(t, null);
			jPanel_JustifInc.add(getJCheckBox_P1(), null);
			jPanel_JustifInc.add(p1, null);
			jPanel_JustifInc.add(getJCheckBox_P2(), null);
			jPanel_JustifInc.add(p2, null);
			jPanel_JustifInc.add(jCheckBox_P1Clear, null);
			jPanel_JustifInc.add(jCheckBox_P2Clear, null);
			jPanel_JustifInc.add(fmeComum.etiqueta("Fundamentação", 15, 105, 300), null);
			jPanel_JustifInc.add(jLabel_Count, null);
			jPanel_JustifInc.add(jScrollPane_Fundamenta, null);
		}
		return jPanel_JustifInc;
	}

	public JCheckBox getJCheckBox_P1() {
		// A 22 pixel box at x 20 with no text; the statement label to its right starts at x 45.
		if (jCheckBox_P1 == null) jCheckBox_P1 = fmeComum.caixa("", 20, 38, 22);
		return jCheckBox_P1;
	}

	public JCheckBox getJCheckBox_P2() {
		if (jCheckBox_P2 == null) jCheckBox_P2 = fmeComum.caixa("", 20, 62, 22);
		return jCheckBox_P2;
	}

	public JTextArea getJTextArea_Fundamenta() {
		if (jTextArea_Fundamenta == null) {
			jTextArea_Fundamenta = fmeComum.texto();
			jTextArea_Fundamenta.addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					CBData.JustifInc.on_update("texto");
				}
			});
		}
		return jTextArea_Fundamenta;
	}

	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		// The print scale is 1.05 times the width of the single block.
		print_handler.scaleToWidth((int) (1.05 * getJPanel_JustifInc().getWidth()));
		print_handler.margem_y = 50;
		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;
		print_handler.print_page();
	}
	public int print(Graphics g, PageFormat pf, int pageIndex) { return print_handler.print(g, pf, pageIndex); }
	public void clear_page() {
		CBData.JustifInc.Clear();
		// Calls on_update with the key the key listener uses, so the cleared text goes through the
		// same update path as typed text.
		CBData.JustifInc.on_update("texto");
	}
	public CHValid_Grp validar_pg() {
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.JustifInc.validar(null));
		return grp;
	}
}
