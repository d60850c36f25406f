/*
 * Builds a Swing page that asks seven yes/no questions about funding bonuses and holds a free-text
 * justification area, with every component placed at absolute pixel coordinates on null layouts.
 * initialize calls getJContentPane, which calls the lazy panel getters, which in turn call the
 * check box and button group getters; each getter creates its component only on its first call.
 * Clicks on the sub-question boxes go through the inner listener OptionalMajorIDT2 into the field
 * of the same name in CBData.MajorIDT2, and key releases in the text area call that model's
 * on_update. Printing, clearing and validation work on the same model, and they use the tag stored
 * by set_params to look up the page caption.
 */
package fme;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

public class Frame_MajorIDT2 extends JInternalFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	/**
	 * Holds the printer that print_page creates, and print hands every call on to it, so print
	 * must not run before print_page has run at least once.
	 */
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_Titulo = null;
	private JLabel jLabel_PT2020 = null;

	private JPanel jPanel_MajorIDT = null;
	private JLabel jLabel_MajorIDT = null;
	private JLabel jLabel_MajorIDT2 = null;
	private JLabel jLabel_Major_1 = null;
	private JCheckBox jCheckBox_Major_1Sim = null;
	private JCheckBox jCheckBox_Major_1Nao = null;
	/**
	 * Third member of the Major_1 group, and each question below has a public Clear box just like
	 * it. It is never added to a panel, so it is not shown; selecting it through the group leaves
	 * both visible boxes unselected, which a ButtonGroup cannot do by deselecting a box directly.
	 */
	public JCheckBox jCheckBox_Major_1Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Major_1 = null;
	private JLabel jLabel_Major_1_1 = null;
	private JCheckBox jCheckBox_Major_1_1Sim = null;
	private JCheckBox jCheckBox_Major_1_1Nao = null;
	public JCheckBox jCheckBox_Major_1_1Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Major_1_1 = null;
	private JLabel jLabel_Major_1_2 = null;
	private JCheckBox jCheckBox_Major_1_2Sim = null;
	private JCheckBox jCheckBox_Major_1_2Nao = null;
	public JCheckBox jCheckBox_Major_1_2Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Major_1_2 = null;
	private JLabel jLabel_Major_1_3 = null;
	private JCheckBox jCheckBox_Major_1_3Sim = null;
	private JCheckBox jCheckBox_Major_1_3Nao = null;
	public JCheckBox jCheckBox_Major_1_3Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Major_1_3 = null;

	private JLabel jLabel_Major_2 = null;
	private JCheckBox jCheckBox_Major_2Sim = null;
	private JCheckBox jCheckBox_Major_2Nao = null;
	public JCheckBox jCheckBox_Major_2Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Major_2 = null;
	private JLabel jLabel_Major_2_1 = null;
	private JCheckBox jCheckBox_Major_2_1Sim = null;
	private JCheckBox jCheckBox_Major_2_1Nao = null;
	public JCheckBox jCheckBox_Major_2_1Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Major_2_1 = null;
	private JLabel jLabel_Major_2_2 = null;
	private JCheckBox jCheckBox_Major_2_2Sim = null;
	private JCheckBox jCheckBox_Major_2_2Nao = null;
	public JCheckBox jCheckBox_Major_2_2Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Major_2_2 = null;
	private JLabel jLabel_Major_3 = null;
	private JCheckBox jCheckBox_Major_3Sim = null;
	private JCheckBox jCheckBox_Major_3Nao = null;
	public JCheckBox jCheckBox_Major_3Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Major_3 = null;
	private JLabel jLabel_Major_3_1 = null;
	private JCheckBox jCheckBox_Major_3_1Sim = null;
	private JCheckBox jCheckBox_Major_3_1Nao = null;
	public JCheckBox jCheckBox_Major_3_1Clear = new JCheckBox();
	private ButtonGroup jButtonGroup_Major_3_1 = null;

	private JPanel jPanel_Fundamenta = null;
	private JLabel jLabel_Fundamenta = null;
	private JScrollPane jScrollPane_Fundamenta = null;
	private JTextArea jTextArea_Fundamenta = null;
	/**
	 * Public, and created with empty text; nothing in this class sets its text after that.
	 */
	public JLabel jLabel_Count = null;

	/**
	 * Starts empty and is replaced by set_params; print_page and validar_pg pass it to
	 * fmeApp.Paginas.getCaption to get this page's caption.
	 */
	String tag = "";

	public Frame_MajorIDT2() {
		super();
		initialize();
	}

	/**
	 * Reports a fixed height of 1140, not the 1000 set in initialize, so that callers sizing the
	 * page see all of it: the Fundamenta panel starts at y 460 and is 670 high, so it ends at
	 * 1130.
	 */
	public Dimension getSize() {
		return new Dimension(fmeApp.width - 35, 1140);
	}

	/**
	 * Moves a component up by yd pixels and keeps its size; for example, a panel at y 50 with yd
	 * 30 ends up at y 20.
	 */
	void up_component(Component c, int yd) {
		Rectangle r = c.getBounds();
		r.y -= yd;
		c.setBounds(r);
	}

	/**
	 * Hides both title labels and moves the two panels up 30 pixels into the freed space. Each
	 * call moves the panels again, so a second call would shift them to 60 pixels above their
	 * starting places.
	 */
	public void tirar_titulo() {
		jLabel_Titulo.setVisible(false);
		jLabel_PT2020.setVisible(false);

		up_component(jPanel_MajorIDT, 30);
		up_component(jPanel_Fundamenta, 30);
	}

	/**
	 * Only the tag is kept; the params map is ignored.
	 */
	public void set_params(String _tag, HashMap params) {
		tag = _tag;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// Null layout means every child keeps the bounds set in its getter, and nothing is laid
		// out again when the frame changes size.
		this.setSize(fmeApp.width - 35, 1000);
		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.setBorder(null);
		this.getContentPane().setLayout(null);

		this.setDebugGraphicsOptions(0);
		// No maximum size is set in practice, so an enclosing container is not held back from
		// giving the frame more space.
		this.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Lazy creation, so later calls return the same pane and do not add its children a second
		// time.
		if (jContentPane == null) {
			jLabel_PT2020 = new Label2020();
			jLabel_Titulo = new LabelTitulo("CARACTERIZAÇÃO DO PROJETO");

			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jContentPane.add(jLabel_Titulo, null);
			jContentPane.add(jLabel_PT2020, null);
			jContentPane.add(getJPanel_MajorIDT(), null);
			jContentPane.add(getJPanel_Fundamenta(), null);
		}
		return jContentPane;
	}

	/**
	 * Question rows run down the panel: headings at x 38, sub-questions at x 70, and each Sim/Não
	 * pair at x 640 and 687 on the label's row. For two-line labels 27 pixels high, the boxes sit
	 * 9 pixels lower. For example, label 1.1 spans y 86 to 113, and its boxes are at y 95.
	 */
	private JPanel getJPanel_MajorIDT() {
		if (jPanel_MajorIDT == null) {
			jLabel_MajorIDT = new JLabel();
			jLabel_MajorIDT.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_MajorIDT.setText("Majorações");
			jLabel_MajorIDT.setFont(fmeComum.letra_bold);
			jLabel_MajorIDT2 = new JLabel();
			jLabel_MajorIDT2.setBounds(new Rectangle(23, 36, 511, 18));
			jLabel_MajorIDT2.setText("<html>Os beneficiários pretendem beneficiar de majoração relativa a:</html>");
			jLabel_Major_1 = new JLabel();
			jLabel_Major_1.setBounds(new Rectangle(38, 61, 496, 18));
			jLabel_Major_1.setText("<html>1) Majoração \"Cooperação entre empresas\"</html>");
			jLabel_Major_1_1 = new JLabel();
			jLabel_Major_1_1.setBounds(new Rectangle(70, 86, 564, 27));
			jLabel_Major_1_1.setText(
					"<html>1.1) O projeto envolve uma cooperação efetiva entre pelo menos duas empresas autónomas entre si?</html>");
			jLabel_Major_1_2 = new JLabel();
			jLabel_Major_1_2.setBounds(new Rectangle(70, 120, 564, 18));
			jLabel_Major_1_2
					.setText("<html>1.2) Nenhuma empresa suporta mais de 70% das despesas elegíveis do projeto?</html>");
			jLabel_Major_1_3 = new JLabel();
			jLabel_Major_1_3.setBounds(new Rectangle(70, 145, 564, 27));
			jLabel_Major_1_3.setText(
					"<html>1.3) O projeto envolve cooperação com pelo menos uma PME ou envolve atividades de I&DT em pelo menos dois Estados-Membros?</html>");
			jLabel_Major_2 = new JLabel();
			jLabel_Major_2.setBounds(new Rectangle(38, 191, 496, 18));
			jLabel_Major_2.setText(
					"<html>2) Majoração \"Cooperação com Entidades não Empresariais do Sistema de I&I\"</html>");
			jLabel_Major_2_1 = new JLabel();
			jLabel_Major_2_1.setBounds(new Rectangle(70, 216, 564, 27));
			jLabel_Major_2_1.setText(
					"<html>2.1) A participação das Entidades não Empresariais do Sistema de I&I representa pelo menos 10% das despesas elegíveis do Projeto?</html>");
			jLabel_Major_2_2 = new JLabel();
			jLabel_Major_2_2.setBounds(new Rectangle(70, 250, 564, 27));
			jLabel_Major_2_2.setText(
					"<html>2.2) As Entidades não Empresariais do Sistema de I&I têm o direito de publicar os resultados do projeto de investigação que resultem da I&DT realizada por essas entidades?</html>");
			jLabel_Major_3 = new JLabel();
			jLabel_Major_3.setBounds(new Rectangle(38, 295, 596, 27));
			jLabel_Major_3.setText("<html>3) Majoração \"Divulgação ampla dos resultados\"</html>");
			jLabel_Major_3_1 = new JLabel();
			jLabel_Major_3_1.setBounds(new Rectangle(70, 329, 564, 57));
			jLabel_Major_3_1.setText(
					"<html>3.1) Os resultados das atividades de investigação industrial são objeto de divulgação ampla através de conferências técnicas e científicas ou publicação em revistas científicas ou técnicas ou armazenados em bases de dados de acesso livre, ou seja, às quais é livre o acesso aos dados de investigação brutos ou através de um software gratuito ou público?</html>");
			jPanel_MajorIDT = new JPanel();
			jPanel_MajorIDT.setLayout(null);
			// The panel is 400 pixels high, and the lowest content, label 3.1, ends at y 386 (329
			// + 57).
			jPanel_MajorIDT.setBounds(new Rectangle(15, 50, fmeApp.width - 60, 400));
			jPanel_MajorIDT.setBorder(fmeComum.blocoBorder);
			jPanel_MajorIDT.add(jLabel_MajorIDT, null);
			jPanel_MajorIDT.add(jLabel_MajorIDT2, null);
			jPanel_MajorIDT.add(jLabel_Major_1, null);
			jPanel_MajorIDT.add(getJCheckBox_Major_1Sim(), null);
			jPanel_MajorIDT.add(getJCheckBox_Major_1Nao(), null);
			// Each group getter reads the box fields directly rather than calling the box getters.
			// The two boxes must therefore be created, as on the lines above, before the group is
			// built, or the group would not get them.
			getJButtonGroup_Major_1();
			jPanel_MajorIDT.add(jLabel_Major_1_1, null);
			jPanel_MajorIDT.add(getJCheckBox_Major_1_1Sim(), null);
			jPanel_MajorIDT.add(getJCheckBox_Major_1_1Nao(), null);
			getJButtonGroup_Major_1_1();
			jPanel_MajorIDT.add(jLabel_Major_1_2, null);
			jPanel_MajorIDT.add(getJCheckBox_Major_1_2Sim(), null);
			jPanel_MajorIDT.add(getJCheckBox_Major_1_2Nao(), null);
			getJButtonGroup_Major_1_2();
			jPanel_MajorIDT.add(jLabel_Major_1_3, null);
			jPanel_MajorIDT.add(getJCheckBox_Major_1_3Sim(), null);
			jPanel_MajorIDT.add(getJCheckBox_Major_1_3Nao(), null);
			getJButtonGroup_Major_1_3();
			jPanel_MajorIDT.add(jLabel_Major_2, null);
			jPanel_MajorIDT.add(getJCheckBox_Major_2Sim(), null);
			jPanel_MajorIDT.add(getJCheckBox_Major_2Nao(), null);
			getJButtonGroup_Major_2();
			jPanel_MajorIDT.add(jLabel_Major_2_1, null);
			jPanel_MajorIDT.add(getJCheckBox_Major_2_1Sim(), null);
			jPanel_MajorIDT.add(getJCheckBox_Major_2_1Nao(), null);
			getJButtonGroup_Major_2_1();
			jPanel_MajorIDT.add(jLabel_Major_2_2, null);
			jPanel_MajorIDT.add(getJCheckBox_Major_2_2Sim(), null);
			jPanel_MajorIDT.add(getJCheckBox_Major_2_2Nao(), null);
			getJButtonGroup_Major_2_2();
			jPanel_MajorIDT.add(jLabel_Major_3, null);
			jPanel_MajorIDT.add(getJCheckBox_Major_3Sim(), null);
			jPanel_MajorIDT.add(getJCheckBox_Major_3Nao(), null);
			getJButtonGroup_Major_3();
			jPanel_MajorIDT.add(jLabel_Major_3_1, null);
			jPanel_MajorIDT.add(getJCheckBox_Major_3_1Sim(), null);
			jPanel_MajorIDT.add(getJCheckBox_Major_3_1Nao(), null);
			getJButtonGroup_Major_3_1();
		}
		return jPanel_MajorIDT;
	}

	/**
	 * The top-level questions 1, 2 and 3 get no action listener, so clicks on their boxes change
	 * only the selection and never reach CBData.MajorIDT2.
	 */
	public JCheckBox getJCheckBox_Major_1Sim() {
		if (jCheckBox_Major_1Sim == null) {
			jCheckBox_Major_1Sim = new JCheckBox();
			jCheckBox_Major_1Sim.setBounds(new Rectangle(640, 61, 47, 18));
			jCheckBox_Major_1Sim.setText("Sim");
		}
		return jCheckBox_Major_1Sim;
	}

	public JCheckBox getJCheckBox_Major_1Nao() {
		if (jCheckBox_Major_1Nao == null) {
			jCheckBox_Major_1Nao = new JCheckBox();
			jCheckBox_Major_1Nao.setBounds(new Rectangle(687, 61, 50, 18));
			jCheckBox_Major_1Nao.setText("Não");
		}
		return jCheckBox_Major_1Nao;
	}

	/**
	 * Groups Sim, Não and the hidden Clear box, so at most one of the three is selected at a time.
	 */
	private ButtonGroup getJButtonGroup_Major_1() {
		if (jButtonGroup_Major_1 == null) {
			jButtonGroup_Major_1 = new ButtonGroup();
			jButtonGroup_Major_1.add(jCheckBox_Major_1Sim);
			jButtonGroup_Major_1.add(jCheckBox_Major_1Nao);
			jButtonGroup_Major_1.add(jCheckBox_Major_1Clear);
		}
		return jButtonGroup_Major_1;
	}

	public JCheckBox getJCheckBox_Major_1_1Sim() {
		if (jCheckBox_Major_1_1Sim == null) {
			jCheckBox_Major_1_1Sim = new JCheckBox();
			jCheckBox_Major_1_1Sim.setBounds(new Rectangle(640, 95, 47, 18));
			jCheckBox_Major_1_1Sim.setText("Sim");
			// Both boxes of a question share the same id. The listener tells Sim from Não by
			// looking up the clicked box in the field's jcomps list.
			jCheckBox_Major_1_1Sim.addActionListener(new OptionalMajorIDT2("major_1_1"));
		}
		return jCheckBox_Major_1_1Sim;
	}

	public JCheckBox getJCheckBox_Major_1_1Nao() {
		if (jCheckBox_Major_1_1Nao == null) {
			jCheckBox_Major_1_1Nao = new JCheckBox();
			jCheckBox_Major_1_1Nao.setBounds(new Rectangle(687, 95, 50, 18));
			jCheckBox_Major_1_1Nao.setText("Não");
			jCheckBox_Major_1_1Nao.addActionListener(new OptionalMajorIDT2("major_1_1"));
		}
		return jCheckBox_Major_1_1Nao;
	}

	private ButtonGroup getJButtonGroup_Major_1_1() {
		if (jButtonGroup_Major_1_1 == null) {
			jButtonGroup_Major_1_1 = new ButtonGroup();
			jButtonGroup_Major_1_1.add(jCheckBox_Major_1_1Sim);
			jButtonGroup_Major_1_1.add(jCheckBox_Major_1_1Nao);
			jButtonGroup_Major_1_1.add(jCheckBox_Major_1_1Clear);
		}
		return jButtonGroup_Major_1_1;
	}

	public JCheckBox getJCheckBox_Major_1_2Sim() {
		if (jCheckBox_Major_1_2Sim == null) {
			jCheckBox_Major_1_2Sim = new JCheckBox();
			jCheckBox_Major_1_2Sim.setBounds(new Rectangle(640, 120, 47, 18));
			jCheckBox_Major_1_2Sim.setText("Sim");
			jCheckBox_Major_1_2Sim.addActionListener(new OptionalMajorIDT2("major_1_2"));
		}
		return jCheckBox_Major_1_2Sim;
	}

	public JCheckBox getJCheckBox_Major_1_2Nao() {
		if (jCheckBox_Major_1_2Nao == null) {
			jCheckBox_Major_1_2Nao = new JCheckBox();
			jCheckBox_Major_1_2Nao.setBounds(new Rectangle(687, 120, 50, 18));
			jCheckBox_Major_1_2Nao.setText("Não");
			jCheckBox_Major_1_2Nao.addActionListener(new OptionalMajorIDT2("major_1_2"));
		}
		return jCheckBox_Major_1_2Nao;
	}

	private ButtonGroup getJButtonGroup_Major_1_2() {
		if (jButtonGroup_Major_1_2 == null) {
			jButtonGroup_Major_1_2 = new ButtonGroup();
			jButtonGroup_Major_1_2.add(jCheckBox_Major_1_2Sim);
			jButtonGroup_Major_1_2.add(jCheckBox_Major_1_2Nao);
			jButtonGroup_Major_1_2.add(jCheckBox_Major_1_2Clear);
		}
		return jButtonGroup_Major_1_2;
	}

	public JCheckBox getJCheckBox_Major_1_3Sim() {
		if (jCheckBox_Major_1_3Sim == null) {
			jCheckBox_Major_1_3Sim = new JCheckBox();
			jCheckBox_Major_1_3Sim.setBounds(new Rectangle(640, 154, 47, 18));
			jCheckBox_Major_1_3Sim.setText("Sim");
			jCheckBox_Major_1_3Sim.addActionListener(new OptionalMajorIDT2("major_1_3"));
		}
		return jCheckBox_Major_1_3Sim;
	}

	public JCheckBox getJCheckBox_Major_1_3Nao() {
		if (jCheckBox_Major_1_3Nao == null) {
			jCheckBox_Major_1_3Nao = new JCheckBox();
			jCheckBox_Major_1_3Nao.setBounds(new Rectangle(687, 154, 50, 18));
			jCheckBox_Major_1_3Nao.setText("Não");
			jCheckBox_Major_1_3Nao.addActionListener(new OptionalMajorIDT2("major_1_3"));
		}
		return jCheckBox_Major_1_3Nao;
	}

	private ButtonGroup getJButtonGroup_Major_1_3() {
		if (jButtonGroup_Major_1_3 == null) {
			jButtonGroup_Major_1_3 = new ButtonGroup();
			jButtonGroup_Major_1_3.add(jCheckBox_Major_1_3Sim);
			jButtonGroup_Major_1_3.add(jCheckBox_Major_1_3Nao);
			jButtonGroup_Major_1_3.add(jCheckBox_Major_1_3Clear);
		}
		return jButtonGroup_Major_1_3;
	}

	public JCheckBox getJCheckBox_Major_2Sim() {
		if (jCheckBox_Major_2Sim == null) {
			jCheckBox_Major_2Sim = new JCheckBox();
			jCheckBox_Major_2Sim.setBounds(new Rectangle(640, 191, 47, 18));
			jCheckBox_Major_2Sim.setText("Sim");
		}
		return jCheckBox_Major_2Sim;
	}

	public JCheckBox getJCheckBox_Major_2Nao() {
		if (jCheckBox_Major_2Nao == null) {
			jCheckBox_Major_2Nao = new JCheckBox();
			jCheckBox_Major_2Nao.setBounds(new Rectangle(687, 191, 50, 18));
			jCheckBox_Major_2Nao.setText("Não");
		}
		return jCheckBox_Major_2Nao;
	}

	private ButtonGroup getJButtonGroup_Major_2() {
		if (jButtonGroup_Major_2 == null) {
			jButtonGroup_Major_2 = new ButtonGroup();
			jButtonGroup_Major_2.add(jCheckBox_Major_2Sim);
			jButtonGroup_Major_2.add(jCheckBox_Major_2Nao);
			jButtonGroup_Major_2.add(jCheckBox_Major_2Clear);
		}
		return jButtonGroup_Major_2;
	}

	public JCheckBox getJCheckBox_Major_2_1Sim() {
		if (jCheckBox_Major_2_1Sim == null) {
			jCheckBox_Major_2_1Sim = new JCheckBox();
			jCheckBox_Major_2_1Sim.setBounds(new Rectangle(640, 225, 47, 18));
			jCheckBox_Major_2_1Sim.setText("Sim");
			jCheckBox_Major_2_1Sim.addActionListener(new OptionalMajorIDT2("major_2_1"));
		}
		return jCheckBox_Major_2_1Sim;
	}

	public JCheckBox getJCheckBox_Major_2_1Nao() {
		if (jCheckBox_Major_2_1Nao == null) {
			jCheckBox_Major_2_1Nao = new JCheckBox();
			jCheckBox_Major_2_1Nao.setBounds(new Rectangle(687, 225, 50, 18));
			jCheckBox_Major_2_1Nao.setText("Não");
			jCheckBox_Major_2_1Nao.addActionListener(new OptionalMajorIDT2("major_2_1"));
		}
		return jCheckBox_Major_2_1Nao;
	}

	private ButtonGroup getJButtonGroup_Major_2_1() {
		if (jButtonGroup_Major_2_1 == null) {
			jButtonGroup_Major_2_1 = new ButtonGroup();
			jButtonGroup_Major_2_1.add(jCheckBox_Major_2_1Sim);
			jButtonGroup_Major_2_1.add(jCheckBox_Major_2_1Nao);
			jButtonGroup_Major_2_1.add(jCheckBox_Major_2_1Clear);
		}
		return jButtonGroup_Major_2_1;
	}

	public JCheckBox getJCheckBox_Major_2_2Sim() {
		if (jCheckBox_Major_2_2Sim == null) {
			jCheckBox_Major_2_2Sim = new JCheckBox();
			jCheckBox_Major_2_2Sim.setBounds(new Rectangle(640, 259, 47, 18));
			jCheckBox_Major_2_2Sim.setText("Sim");
			jCheckBox_Major_2_2Sim.addActionListener(new OptionalMajorIDT2("major_2_2"));
		}
		return jCheckBox_Major_2_2Sim;
	}

	public JCheckBox getJCheckBox_Major_2_2Nao() {
		if (jCheckBox_Major_2_2Nao == null) {
			jCheckBox_Major_2_2Nao = new JCheckBox();
			jCheckBox_Major_2_2Nao.setBounds(new Rectangle(687, 259, 50, 18));
			jCheckBox_Major_2_2Nao.setText("Não");
			jCheckBox_Major_2_2Nao.addActionListener(new OptionalMajorIDT2("major_2_2"));
		}
		return jCheckBox_Major_2_2Nao;
	}

	private ButtonGroup getJButtonGroup_Major_2_2() {
		if (jButtonGroup_Major_2_2 == null) {
			jButtonGroup_Major_2_2 = new ButtonGroup();
			jButtonGroup_Major_2_2.add(jCheckBox_Major_2_2Sim);
			jButtonGroup_Major_2_2.add(jCheckBox_Major_2_2Nao);
			jButtonGroup_Major_2_2.add(jCheckBox_Major_2_2Clear);
		}
		return jButtonGroup_Major_2_2;
	}

	public JCheckBox getJCheckBox_Major_3Sim() {
		if (jCheckBox_Major_3Sim == null) {
			jCheckBox_Major_3Sim = new JCheckBox();
			jCheckBox_Major_3Sim.setBounds(new Rectangle(640, 304, 47, 18));
			jCheckBox_Major_3Sim.setText("Sim");
		}
		return jCheckBox_Major_3Sim;
	}

	public JCheckBox getJCheckBox_Major_3Nao() {
		if (jCheckBox_Major_3Nao == null) {
			jCheckBox_Major_3Nao = new JCheckBox();
			jCheckBox_Major_3Nao.setBounds(new Rectangle(687, 304, 50, 18));
			jCheckBox_Major_3Nao.setText("Não");
		}
		return jCheckBox_Major_3Nao;
	}

	private ButtonGroup getJButtonGroup_Major_3() {
		if (jButtonGroup_Major_3 == null) {
			jButtonGroup_Major_3 = new ButtonGroup();
			jButtonGroup_Major_3.add(jCheckBox_Major_3Sim);
			jButtonGroup_Major_3.add(jCheckBox_Major_3Nao);
			jButtonGroup_Major_3.add(jCheckBox_Major_3Clear);
		}
		return jButtonGroup_Major_3;
	}

	public JCheckBox getJCheckBox_Major_3_1Sim() {
		if (jCheckBox_Major_3_1Sim == null) {
			jCheckBox_Major_3_1Sim = new JCheckBox();
			// These boxes are 24 pixels high, not 18, and sit at y 353 beside the four-line label
			// 3.1, which spans y 329 to 386.
			jCheckBox_Major_3_1Sim.setBounds(new Rectangle(640, 353, 47, 24));
			jCheckBox_Major_3_1Sim.setText("Sim");
			jCheckBox_Major_3_1Sim.addActionListener(new OptionalMajorIDT2("major_3_1"));
		}
		return jCheckBox_Major_3_1Sim;
	}

	public JCheckBox getJCheckBox_Major_3_1Nao() {
		if (jCheckBox_Major_3_1Nao == null) {
			jCheckBox_Major_3_1Nao = new JCheckBox();
			jCheckBox_Major_3_1Nao.setBounds(new Rectangle(687, 353, 50, 24));
			jCheckBox_Major_3_1Nao.setText("Não");
			jCheckBox_Major_3_1Nao.addActionListener(new OptionalMajorIDT2("major_3_1"));
		}
		return jCheckBox_Major_3_1Nao;
	}

	private ButtonGroup getJButtonGroup_Major_3_1() {
		if (jButtonGroup_Major_3_1 == null) {
			jButtonGroup_Major_3_1 = new ButtonGroup();
			jButtonGroup_Major_3_1.add(jCheckBox_Major_3_1Sim);
			jButtonGroup_Major_3_1.add(jCheckBox_Major_3_1Nao);
			jButtonGroup_Major_3_1.add(jCheckBox_Major_3_1Clear);
		}
		return jButtonGroup_Major_3_1;
	}

	/**
	 * The panel starts at y 460, ten pixels below the 400-pixel question panel that starts at y
	 * 50, and is 670 high.
	 */
	private JPanel getJPanel_Fundamenta() {
		if (jPanel_Fundamenta == null) {
			jLabel_Fundamenta = new JLabel();
			jLabel_Fundamenta.setBounds(new Rectangle(12, 10, 616, 18));
			jLabel_Fundamenta.setText("Fundamentação");
			jLabel_Fundamenta.setFont(fmeComum.letra_bold);
			jPanel_Fundamenta = new JPanel();
			jPanel_Fundamenta.setLayout(null);
			jPanel_Fundamenta.setBounds(new Rectangle(15, 460, fmeApp.width - 60, 670));
			jPanel_Fundamenta.setBorder(fmeComum.blocoBorder);
			jPanel_Fundamenta.setName("fundamenta_texto");

			jLabel_Count = new JLabel("");
			// The width is read after setBounds, so it equals fmeApp.width - 60. Calling
			// getJScrollPane_Fundamenta here creates the scroll pane early, and it has y 35, so
			// the label sits at y 20 with its right edge 15 pixels inside the panel. For example,
			// a width of 800 gives a 740-pixel panel and a label at x 525.
			jLabel_Count.setBounds(new Rectangle(jPanel_Fundamenta.getWidth() - 200 - 15,
					getJScrollPane_Fundamenta().getY() - 15, 200, 20));
			jLabel_Count.setFont(fmeComum.letra_pequena);
			jLabel_Count.setForeground(Color.GRAY);
			jLabel_Count.setHorizontalAlignment(SwingConstants.RIGHT);

			jPanel_Fundamenta.add(jLabel_Fundamenta, null);
			jPanel_Fundamenta.add(jLabel_Count, null);
			jPanel_Fundamenta.add(getJScrollPane_Fundamenta(), null);
		}
		return jPanel_Fundamenta;
	}

	/**
	 * This method initializes jScrollPane_Fundamenta
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane_Fundamenta() {
		if (jScrollPane_Fundamenta == null) {
			jScrollPane_Fundamenta = new JScrollPane();
			// The width fmeApp.width - 90 leaves 15 pixels on each side inside the panel's
			// fmeApp.width - 60. Under the null layout these bounds decide the size, so the
			// preferred size on the next line has no effect here.
			jScrollPane_Fundamenta.setBounds(new Rectangle(15, 35, fmeApp.width - 90, 620));
			jScrollPane_Fundamenta.setPreferredSize(new java.awt.Dimension(250, 250));
			jScrollPane_Fundamenta.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			jScrollPane_Fundamenta.setViewportView(getJTextArea_Fundamenta());
		}
		return jScrollPane_Fundamenta;
	}

	/**
	 * This method initializes jTextArea_Fundamenta
	 * 
	 * @return javax.swing.JTextArea
	 */
	public JTextArea getJTextArea_Fundamenta() {
		if (jTextArea_Fundamenta == null) {
			jTextArea_Fundamenta = new JTextArea();
			// Wrapping at word boundaries keeps long text inside the viewport width, so only the
			// vertical scroll bar can be needed.
			jTextArea_Fundamenta.setLineWrap(true);
			jTextArea_Fundamenta.setWrapStyleWord(true);
			jTextArea_Fundamenta.setMargin(new Insets(5, 5, 5, 5));
			jTextArea_Fundamenta.addKeyListener(new java.awt.event.KeyListener() {
				public void keyTyped(KeyEvent e) {
				}

				public void keyReleased(KeyEvent e) {

					// Runs on every key release, including keys that do not change the text such
					// as the arrow keys. Changes to the text that do not come from the keyboard do
					// not trigger it.
					CBData.MajorIDT2.on_update("fundamenta");

				}

				public void keyPressed(KeyEvent e) {
				}
			});
		}
		return jTextArea_Fundamenta;
	}

	/**
	 * Builds a new CHPrint on each call and replaces any earlier one. The content is scaled to
	 * 105% of the question panel's width; for example, a 740-pixel panel is printed at 777.
	 */
	public void print_page() {
		String caption = fmeApp.Paginas.getCaption(tag);
		print_handler = new CHPrint(this);
		print_handler.start();
		print_handler.scaleToWidth((int) (1.05 * jPanel_MajorIDT.getWidth()));
		print_handler.margem_y = 50;

		print_handler.header = _lib.get_titulo(caption);
		print_handler.footer_medida = fmeComum.title;
		print_handler.footer_pag = _lib.get_pagina(caption);
		// Reads the current value of the "nome" field from CBData.Promotor when printing, so the
		// footer shows the value at that moment.
		print_handler.footer_promotor = CBData.Promotor.getByName("nome").v;

		print_handler.print_page();
	}

	public int print(Graphics g, PageFormat pf, int pageIndex) {
		// Depends on print_page having set print_handler; otherwise this line dereferences null.
		return print_handler.print(g, pf, pageIndex);
	}

	public void clear_page() {
		// After clearing the model, it runs the same "fundamenta" update hook that the text area's
		// key listener uses.
		CBData.MajorIDT2.Clear();
		CBData.MajorIDT2.on_update("fundamenta");
	}

	public CHValid_Grp validar_pg() {
		// Results are grouped under the page caption found through tag, and the model's validar is
		// called with null.
		CHValid_Grp grp = new CHValid_Grp(fmeApp.Paginas.getCaption(tag));
		grp.add_grp(CBData.MajorIDT2.validar(null));
		return grp;
	}

	/**
	 * Connects one question's Sim/Não boxes to the model field named by id, and lets a click on
	 * the answer already chosen clear it.
	 */
	class OptionalMajorIDT2 implements ActionListener {
		private final String id;

		OptionalMajorIDT2(String tag) {
			id = tag;
		}

		public void actionPerformed(ActionEvent e) {
			// Clicks that arrive before the model exists are ignored.
			if (CBData.MajorIDT2 == null) {
				return;
			}
			CHCampo campo = CBData.MajorIDT2.getByName(id);
			Object source = e.getSource();

			// Only option fields clicked through a check box are processed; any other combination
			// returns without calling extract.
			if (campo instanceof CHCampo_Opt && source instanceof JCheckBox) {
				CHCampo_Opt chk = ((CHCampo_Opt) campo);
				JCheckBox box = ((JCheckBox) source);
				// Inside a ButtonGroup, clicking a box that is already selected leaves it
				// selected. So isSelected is true both for a new choice and for a repeat click,
				// and the loop below tells the two apart.
				if (box.isSelected()) {
					for (int i = 0; i < chk.jcomps.size(); i++) {
						// jcomps and opts are read with the same index i, so the i-th component
						// must match the i-th option value. chk.v is compared before extract runs
						// below. If the clicked box's option equals the stored value, the click
						// repeats the current answer and the field is cleared. If the stored value
						// is the other option, nothing is cleared.
						if (chk.jcomps.get(i) == source)
							if (chk.opts[i].equals(chk.v)) {
								// desmarcar todos!
								chk.clear();
								break;
							}
					}
				}

				// Runs after the toggle check, and for every processed click, whether the box ends
				// up selected or not.
				campo.extract();
			}
		}

	}

}
