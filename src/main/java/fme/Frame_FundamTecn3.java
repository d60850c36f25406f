/*
 * Builds a page of three bordered blocks with absolute positions. Each block holds an instruction
 * label, a right-aligned counter label and a word-wrapped text area inside a scroll pane. Every
 * key release in an area calls CBData.FundamTecn3.on_update with that area's key. Components are
 * created lazily: getJContentPane calls each panel getter, which calls its scroll pane and text
 * area getters, so each getter always returns one shared instance. The tag stored by set_params
 * supplies the caption used by print_page and validar_pg, and print only works once print_page has
 * created the print handler.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class Frame_FundamTecn3 extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	/**
	 * Created anew by each print_page call; print delegates to it, so it stays null until
	 * print_page has run.
	 */
	CHPrint print_handler;

	private JPanel jContentPane = null;

	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;

	private JPanel jPanel_1 = null;
	private JLabel jLabel_1 = null;
	private JScrollPane jScrollPane_1 = null;
	private JTextArea jTextArea_1 = null;
	/**
	 * Starts with empty text. It sits 15 px above its scroll pane, right-aligned in a 200 px box
	 * whose right edge is 15 px inside the panel.
	 */
	public JLabel jLabel_1_Count = null;

	private JPanel jPanel_2 = null;
	private JLabel jLabel_2 = null;
	private JScrollPane jScrollPane_2 = null;
	private JTextArea jTextArea_2 = null;
	public JLabel jLabel_2_Count = null;

	private JPanel jPanel_3 = null;
	private JLabel jLabel_3 = null;
	private JScrollPane jScrollPane_3 = null;
	private JTextArea jTextArea_3 = null;
	public JLabel jLabel_3_Count = null;

	/**
	 * Page key set by set_params and used to look up the caption for printing and validation; it
	 * stays empty until set_params is called.
	 */
	String tag = "";

	public Frame_FundamTecn3() {
		super();
		initialize();
	}

	/**
	 * Width follows fmeApp.width less 35, and the height is fixed at 1120, just past the bottom of
	 * the third block (755 + 355 = 1110). This differs from the 2000 passed to setSize in
	 * initialize.
	 */
	public Dimension getSize() {
		return new Dimension(fmeApp.width - 35, 1120);
	}

	/**
	 * Moves a component up by n pixels and keeps its x, width and height; a negative n moves it
	 * down.
	 */
	void up_component(Component c, int n) {
		Rectangle r = c.getBounds();

		r.y -= n;
		c.setBounds(r);
	}

	/**
	 * Hides both header labels but leaves the three blocks where they are, so the space above y 50
	 * stays empty.
	 */
	public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		jLabel_PT2020.setVisible(false);
	}

	/**
	 * Only the tag is kept; the params map is ignored.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	private void initialize() {
		setSize(fmeApp.width - 35, 2000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		// All children use absolute bounds, so each block's place is the rectangle set in its
		// getter; making one block taller means shifting every block below it by hand.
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
			jContentPane.add(getJPanel_1(), null);
			jContentPane.add(getJPanel_2(), null);
			jContentPane.add(getJPanel_3(), null);
		}
		return jContentPane;
	}

	private JPanel getJPanel_1() {
		if (jPanel_1 == null) {
			jLabel_1 = new JLabel();
			jLabel_1.setBounds(new Rectangle(12, 10, fmeApp.width - 90, 57));
			jLabel_1
					.setText("<html><strong>Descreva o contributo de cada beneficiário e a experiência prévia relevante para a sua participação no projeto e defina o perfil dos membros da equipa que vão realizar o trabalho</strong><br>(No caso de técnicos críticos para os desenvolvimentos propostos, deverá enviar à ANI o respetivo Curriculum Vitae que evidencie a pertinência da sua experiência para o projeto)</html>");
			jLabel_1.setFont(fmeComum.letra);

			jPanel_1 = new JPanel();
			jPanel_1.setLayout(null);
			// Blocks stack with 10 px gaps: block 1 spans y 50–380, block 2 spans 390–745 and
			// block 3 spans 755–1110.
			jPanel_1.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 330));
			jPanel_1.setBorder(fmeComum.blocoBorder);
			jPanel_1.setName("1texto_texto");

			jLabel_1_Count = new JLabel("");
			// Calling getJScrollPane_1 here builds the scroll pane and text area before they are
			// added below; the later call returns the same instance. With fmeApp.width at 1000 the
			// panel is 940 wide, so the counter starts at x 725, ends at 925 and sits at y 70 − 15
			// = 55.
			jLabel_1_Count.setBounds(new Rectangle(jPanel_1.getWidth() - 200- 15, getJScrollPane_1().getY()-15,  200, 20));
			jLabel_1_Count.setFont(fmeComum.letra_pequena);
			jLabel_1_Count.setForeground(Color.GRAY);
			jLabel_1_Count.setHorizontalAlignment(JLabel.RIGHT);
		
			jPanel_1.add(jLabel_1, null);
			jPanel_1.add(jLabel_1_Count, null);			
			jPanel_1.add(getJScrollPane_1(), null);
		}
		return jPanel_1;
	}

	private JScrollPane getJScrollPane_1() {
		if (jScrollPane_1 == null) {
			jScrollPane_1 = new JScrollPane();
			// The pane is 30 px narrower than its panel (fmeApp.width − 60) and starts at x 15,
			// which leaves 15 px on each side.
			jScrollPane_1.setBounds(new Rectangle(15, 70, fmeApp.width - 90, 250));
			jScrollPane_1.setPreferredSize(new Dimension(250, 250));
			jScrollPane_1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_1.setViewportView(getJTextArea_1());
		}
		return jScrollPane_1;
	}

	public JTextArea getJTextArea_1() {
		if (jTextArea_1 == null) {
			jTextArea_1 = new JTextArea();
			// Wrapping at word boundaries keeps the text as wide as the viewport, so only vertical
			// scrolling is ever needed.
			jTextArea_1.setLineWrap(true);
			jTextArea_1.setWrapStyleWord(true);
			jTextArea_1.setMargin(new Insets(5, 5, 5, 5));

			jTextArea_1.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent arg0) {

				}

				// Fires on every released key, including keys that do not change the text, so
				// on_update("contributo") can run with unchanged content.
				public void keyReleased(KeyEvent arg0) {
					CBData.FundamTecn3.on_update("contributo");
				}

				public void keyPressed(KeyEvent arg0) {
				}
			});

		}
		return jTextArea_1;
	}

	private JPanel getJPanel_2() {
		if (jPanel_2 == null) {
			jLabel_2 = new JLabel();
			jLabel_2.setBounds(new Rectangle(14, 5, fmeApp.width - 90, 57));
			jLabel_2
					.setText("<html><strong>. Descreva como os copromotores coletivamente constituem um consórcio capaz de atingir os objetivos do projeto<br>. Demonstre a complementaridade entre os diferentes participantes e, se for caso disso, fundamente as subcontratações</strong><br>(No caso de projetos ao abrigo da regra do efeito difusão justifique a opção associada à composição do consórcio beneficiário)</html>");
			jLabel_2.setFont(fmeComum.letra);

			jPanel_2 = new JPanel();
			jPanel_2.setLayout(null);
			jPanel_2.setBounds(new Rectangle(15, 390, fmeApp.width - 60, 355));
			jPanel_2.setBorder(fmeComum.blocoBorder);
			jPanel_2.setName("obj_econ_texto");
			
			jLabel_2_Count = new JLabel("");
			jLabel_2_Count.setBounds(new Rectangle(jPanel_2.getWidth() - 200- 15, getJScrollPane_2().getY()-15,  200, 20));
			jLabel_2_Count.setFont(fmeComum.letra_pequena);
			jLabel_2_Count.setForeground(Color.GRAY);
			jLabel_2_Count.setHorizontalAlignment(JLabel.RIGHT);
			
			jPanel_2.add(jLabel_2, null);
			jPanel_2.add(jLabel_2_Count, null);
			jPanel_2.add(getJScrollPane_2(), null);
		}
		return jPanel_2;
	}

	private JScrollPane getJScrollPane_2() {
		if (jScrollPane_2 == null) {
			jScrollPane_2 = new JScrollPane();
			jScrollPane_2.setBounds(new Rectangle(15, 65, fmeApp.width - 90, 278));
			jScrollPane_2.setPreferredSize(new Dimension(250, 250));
			jScrollPane_2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_2.setViewportView(getJTextArea_2());
		}
		return jScrollPane_2;
	}

	public JTextArea getJTextArea_2() {
		if (jTextArea_2 == null) {
			jTextArea_2 = new JTextArea();
			jTextArea_2.setLineWrap(true);
			jTextArea_2.setWrapStyleWord(true);
			jTextArea_2.setMargin(new Insets(5, 5, 5, 5));

			jTextArea_2.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent arg0) {

				}

				public void keyReleased(KeyEvent arg0) {
					// Same pattern as the first area, with the key "consorcio".
					CBData.FundamTecn3.on_update("consorcio");
				}

				public void keyPressed(KeyEvent arg0) {
				}
			});
		}
		return jTextArea_2;
	}


	private JPanel getJPanel_3() {
		if (jPanel_3 == null) {
			jLabel_3 = new JLabel();
			jLabel_3.setBounds(new Rectangle(14, 5, fmeApp.width - 90, 31));
			jLabel_3.setText("<html><strong>Descreva a estrutura organizativa e mecanismos de tomada de decisão e demonstre a sua adequação à dimensão e complexidade do projeto</html>");
			jLabel_3.setFont(fmeComum.letra);

			jPanel_3 = new JPanel();
			jPanel_3.setLayout(null);
			jPanel_3.setBounds(new Rectangle(15, 755, fmeApp.width - 60, 355));
			jPanel_3.setBorder(fmeComum.blocoBorder);
			jPanel_3.setName("obj_econ_texto");

			jLabel_3_Count = new JLabel("");
			jLabel_3_Count.setBounds(new Rectangle(jPanel_3.getWidth() - 200- 15, getJScrollPane_3().getY()-15,  200, 20));
			jLabel_3_Count.setFont(fmeComum.letra_pequena);
			jLabel_3_Count.setForeground(Color.GRAY);
			jLabel_3_Count.setHorizontalAlignment(JLabel.RIGHT);
			
			jPanel_3.add(jLabel_3, null);
			jPanel_3.add(jLabel_3_Count, null);
			jPanel_3.add(getJScrollPane_3(), null);
		}
		return jPanel_3;
	}

	private JScrollPane getJScrollPane_3() {
		if (jScrollPane_3 == null) {
			jScrollPane_3 = new JScrollPane();
			jScrollPane_3.setBounds(new Rectangle(15, 40, fmeApp.width - 90, 303));
			jScrollPane_3.setPreferredSize(new Dimension(250, 250));
			jScrollPane_3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_3.setViewportView(getJTextArea_3());
		}
		return jScrollPane_3;
	}

	public JTextArea getJTextArea_3() {
		if (jTextArea_3 == null) {
			jTextArea_3 = new JTextArea();
			jTextArea_3.setLineWrap(true);
			jTextArea_3.setWrapStyleWord(true);
			jTextArea_3.setMargin(new Insets(5, 5, 5, 5));

			jTextArea_3.addKeyListener(new KeyListener() {
				public void keyTyped(KeyEvent arg0) {

				}

				public void keyReleased(KeyEvent arg0) {
					// Same pattern again, with the key "estr_org".
					CBData.FundamTecn3.on_update("estr_org");
				}
				public void keyPressed(KeyEvent arg0) {
				}
			});

		}
		return jTextArea_3;
	}


	public void print_page() {

		String caption = fmeApp.Paginas.getCaption(tag);

		// A fresh CHPrint replaces any earlier one on each call. The page is scaled to 5% more
		// than block 1's width, and all three blocks share that width.
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int) (1.05 * jPanel_1.getWidth()));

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
		// Clear runs first, then on_update runs for the same three keys the key listeners use, so
		// each area gets the refresh it would get after typing.
		CBData.FundamTecn3.Clear();
		CBData.FundamTecn3.on_update("contributo");
		CBData.FundamTecn3.on_update("consorcio");
		CBData.FundamTecn3.on_update("estr_org");
	}

	public CHValid_Grp validar_pg() {
		// The group is titled with the caption for the stored tag, and the three sub-groups are
		// added in the order 1, 2, 3.
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));

		grp.add_grp(CBData.FundamTecn3.validar_1(null));
		grp.add_grp(CBData.FundamTecn3.validar_2(null));
		grp.add_grp(CBData.FundamTecn3.validar_3(null));

		return grp;
	}

}
